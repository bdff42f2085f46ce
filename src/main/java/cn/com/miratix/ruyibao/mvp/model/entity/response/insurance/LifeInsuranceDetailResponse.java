/*
 * Mirrors one life-insurance pay detail as public fields. It holds many money figures, some as
 * BigDecimal and some as String, plus six lists of line items that share the nested
 * BeforeTaxCommissionResponse type. Each line item may carry a CommissionManagerDetailResponse,
 * whose sub-partner packs come both as a flat list and grouped by a String key. Nothing here
 * computes or checks totals; the fields hold whatever was assigned.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifeInsuranceDetailResponse implements Serializable {

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; compare these amounts
     * with compareTo, which returns 0 for that pair.
     */
    public BigDecimal adjust;
    public BigDecimal actual;
    public String feeRatio;
    public String rate;
    public BigDecimal totalTax;
    public BigDecimal personalTax;
    public BigDecimal developTax;
    public BigDecimal zzTax;
    public BigDecimal eduTax;
    public BigDecimal carComm;
    public BigDecimal regionEduTax;
    public BigDecimal otherDeduct;
    public BigDecimal speDeduct;
    public String id;
    public String wageno;
    public String accountId;
    public String accountName;
    public String subOrgCode;
    public String subOrgName;
    public String busiOrgCode;
    public String busiOrgName;
    public String basicTotal;
    public int type;
    public String rewardTotalCur;
    public String rewardProgramTotal;
    public BigDecimal afterTaxAlreadyTotal;
    public BigDecimal egrant;
    public BigDecimal prepGrant;

    public int version;
    public String createTime;
    public BigDecimal beforeTaxShouldTotal;
    public BigDecimal beforeTaxFollowCommissionTotal;
    /**
     * beforeTaxDeductionTotal is a String while afterTaxDeductionTotal is a BigDecimal. Arithmetic
     * across the pair needs new BigDecimal(text) first, which throws NumberFormatException on text
     * that is not a number.
     */
    public String beforeTaxDeductionTotal;
    public BigDecimal afterTaxDeductionTotal;

    /**
     * Boxed Integer, so it may be null; unboxing a null throws NullPointerException.
     */
    public Integer partner;

    public BigDecimal rewardIncrement;
    public BigDecimal rewardIncrementCur;
    public BigDecimal rewardQuantity;
    public BigDecimal rewardQuantityCur;
    public BigDecimal rewardQuantityAf;
    public BigDecimal rewardQuantityReach;
    public BigDecimal rewardQuantityReachAf;
    public BigDecimal reward;
    public BigDecimal rewardTeam;
    public BigDecimal rewardPerson;
    public BigDecimal eactual;
    public BigDecimal prepActual;
    public BigDecimal prepAdjust;
    public String sumGrant;
    public BigDecimal rewardTotalAf;

    public String recommendBenefit;
    public String managerBenefit;
    public String firstServiceFee;
    public String renewalServiceFee;
    public String firstBreedBenefit;
    public String newCoefficient;

    public BigDecimal sumTaxFee;

    public String rank;
    public String rankname;
    public String bond;

    /**
     * All six lists share one item type, and any of them may be null or empty.
     */
    public List<BeforeTaxCommissionResponse> basics;
    public List<BeforeTaxCommissionResponse> beforeTaxShoulds;
    public List<BeforeTaxCommissionResponse> beforeTaxFollowCommissions;
    public List<BeforeTaxCommissionResponse> afterTaxAlreadys;
    public List<BeforeTaxCommissionResponse> beforeTaxDeductions;
    public List<BeforeTaxCommissionResponse> afterTaxDeductions;

    /**
     * Line item for any of the six lists; its amount and index are kept as text.
     */
    public static class BeforeTaxCommissionResponse implements Serializable {

        public String itemCode;
        public String itemName;
        public String itemAmount;
        /**
         * As a String, index sorts by characters, so "10" comes before "2" unless it is parsed to
         * a number first.
         */
        public String index;

        /**
         * Holds the manager breakdown for this item and is null when none was set.
         */
        public CommissionManagerDetailResponse commissionManagerDetail;
    }

    public static class CommissionManagerDetailResponse implements Serializable {

        public String subPartnerGrow;
        public String subPartnerPack;
        public String indirectAdviserPrivate;
        public String directAdviserRecomm;
        public String indirectAdviserRecomm;
        public String directAdviserPrivate;

        /**
         * The same packs appear twice: as a flat list here and grouped under String keys in
         * subPartnerPacksRank below.
         */
        public ArrayList<SubPartnerPacks> subPartnerPacks;
        public String subPartnerQuarter;
        /**
         * LinkedHashMap keeps keys in insertion order, so iterating yields the groups in the order
         * they were put.
         */
        public LinkedHashMap<String, List<SubPartnerPacks>> subPartnerPacksRank;


    }

    /**
     * One pack entry; amount is text, like the other String money fields.
     */
    public static class SubPartnerPacks implements Serializable {

        public String rank;
        public String rankName;
        public String name;
        public String amount;
    }
}
