package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.collection;
import static stubserver.StubServer.error;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

/**
 * The stand-in server's endpoints for the wallet, income, bank cards and withdrawal.
 * The member is the one whose live accessToken the request carries (see AccountEndpoints);
 * without one the reply is "0403".
 *
 * Store keys (example: stubs/server/wallet.json), every record with the member's "accountId":
 * in "accounts", "capital" (CapitalResponse: balance, income, expenses, bond; a withdrawal takes
 * its amount from balance and adds it to expenses) and "withdrawPassword" (the plain pay password,
 * compared in the form the app sends it, see ProfileEndpoints.payPassword); "commissions" (life income per month: wageno yyyyMM,
 * actual, and the LifeInsuranceDetailResponse fields); "serviceFees" and "promotionIncomes"
 * (NoLifeResponse, giveTime yyyy-MM-dd, serviceFeeAF counts as the income);
 * "notActiveServiceFees" (NoLifeResponse); "marginDetails" (MarginDetailsResponse: optType,
 * optTypeName, optBond, a deposit above 0 and a deduction below, optTime ms, bond);
 * "banks" (SupportBankCardResponse: id, name, code, logoA, supprot 1 or 0, and "bins": the card
 * number prefixes of the bank, "cardType"/"cardTypeStr" of its cards); "bankCards"
 * (WithDrawUserResponse, served by HomeEndpoints); "withdrawals" (WithdrawRecordResponseDto);
 * "today" (yyyy-MM-dd, default the server's date) fixes the months that income counts back from.
 * SMS codes for binding a card (type 5) go to the store's "sms" as AccountEndpoints keeps them.
 */
final class WalletEndpoints {
    /** The SMS type for binding a card (Type.SmsType.BINDINGCARD). */
    private static final String BIND_CARD_SMS = "5";
    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/member/cumulativeIncome", WalletEndpoints::cumulativeIncome);
        handlers.put("/member/commission", WalletEndpoints::commissions);
        handlers.put("/member/commissionDetail", WalletEndpoints::commissionDetail);
        handlers.put("/member/serviceFee", (body, store) -> monthList(body, store, "serviceFees"));
        handlers.put("/member/promotionIncome", (body, store) -> monthList(body, store, "promotionIncomes"));
        handlers.put("/member/notActiveServiceFee", (body, store) -> monthList(body, store, "notActiveServiceFees"));
        handlers.put("/member/marginAccountDetail", WalletEndpoints::marginDetails);
        handlers.put("/account/isSetWithdrawPassword", WalletEndpoints::isSetWithdrawPassword);
        handlers.put("/account/verify/verifyTransactionPassword", WalletEndpoints::verifyTransactionPassword);
        handlers.put("/account/supportBank", WalletEndpoints::supportBanks);
        handlers.put("/pub/bankAscription", WalletEndpoints::bankAscription);
        handlers.put("/account/bindBankCard", WalletEndpoints::bindBankCard);
        handlers.put("/account/unBindBankCard", WalletEndpoints::unbindBankCard);
        handlers.put("/withdraw/checkWithdrawPassword", WalletEndpoints::withdraw);
        handlers.put("/withdraw/getWithdrawInfo", WalletEndpoints::withdrawals);
        StubServer.Handler otherSms = handlers.get("/pub/sendSMCaptcha");
        handlers.put("/pub/sendSMCaptcha", (body, store) ->
                BIND_CARD_SMS.equals(str(body, "type")) ? bindCardSms(body, store) : otherSms.handle(body, store));
    }

    // ---- income -----------------------------------------------------------------------------

    /**
     * Income totals (MyIncomeResponse) over all months, one year, or one month, and the monthly
     * totals: the six months up to the chosen month (or up to "today"), or the chosen year's.
     */
    static JsonElement cumulativeIncome(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        String year = blankToNull(str(body, "year")), month = blankToNull(str(body, "month"));
        Map<String, BigDecimal[]> byMonth = new TreeMap<>();
        add(byMonth, mine(store, "commissions", accountId), "wageno", "actual", 0);
        add(byMonth, mine(store, "serviceFees", accountId), "giveTime", "serviceFeeAF", 1);
        add(byMonth, mine(store, "promotionIncomes", accountId), "giveTime", "serviceFeeAF", 2);
        String prefix = year == null ? "" : month == null ? year : year + "-" + pad(month);
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Map.Entry<String, BigDecimal[]> e : byMonth.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                for (int i = 0; i < 3; i++) {
                    sums[i] = sums[i].add(e.getValue()[i]);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("allCommission", sums[0]);
        data.addProperty("allService", sums[1]);
        data.addProperty("allPromotion", sums[2]);
        data.addProperty("allTotal", sums[0].add(sums[1]).add(sums[2]));
        JsonArray report = new JsonArray();
        YearMonth last = year != null && month == null ? YearMonth.of(Integer.parseInt(year), 12)
                : year != null ? YearMonth.of(Integer.parseInt(year), Integer.parseInt(month))
                : YearMonth.from(today(store));
        for (int i = year != null && month == null ? 11 : 5; i >= 0; i--) {
            String key = last.minusMonths(i).toString();
            BigDecimal[] m = byMonth.get(key);
            JsonObject item = new JsonObject();
            item.addProperty("mon", key);
            item.addProperty("mom", m == null ? "0" : m[0].add(m[1]).add(m[2]).toPlainString());
            report.add(item);
        }
        data.add("cumulativeIncomeReport", report);
        return ok(data);
    }

    /** Adds each record's amount to its month (yyyy-MM, from yyyyMM or yyyy-MM-dd) in one column. */
    private static void add(Map<String, BigDecimal[]> byMonth, JsonArray records, String dateField, String amountField, int column) {
        for (JsonElement e : records) {
            String date = str(e.getAsJsonObject(), dateField);
            if (date == null || date.length() < 6) {
                continue;
            }
            String key = date.contains("-") ? date.substring(0, 7) : date.substring(0, 4) + "-" + date.substring(4, 6);
            BigDecimal[] m = byMonth.computeIfAbsent(key, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            m[column] = m[column].add(amount(str(e.getAsJsonObject(), amountField)));
        }
    }

    /** Life income of one year (LifeInsuranceResponse: wageno, actual), the latest month first. */
    static JsonElement commissions(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        String year = String.valueOf(str(body, "year"));
        JsonArray list = new JsonArray();
        for (JsonElement e : mine(store, "commissions", accountId)) {
            String wageno = str(e.getAsJsonObject(), "wageno");
            if (wageno != null && wageno.startsWith(year)) {
                JsonObject item = new JsonObject();
                item.addProperty("wageno", wageno);
                item.add("actual", e.getAsJsonObject().get("actual"));
                list.add(item);
            }
        }
        JsonArray sorted = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            sorted.add(list.get(i));
        }
        return ok(sorted);
    }

    /** The life income of the month "date" (yyyyMM) in full (LifeInsuranceDetailResponse). */
    static JsonElement commissionDetail(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        JsonObject record = find(mine(store, "commissions", accountId), "wageno", str(body, "date"));
        return record == null ? error("0404", "暂无该月收入明细") : ok(record.deepCopy());
    }

    /** The member's records of a list, of the year (and month) asked for, by giveTime. */
    static JsonElement monthList(JsonObject body, JsonObject store, String name) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        String year = blankToNull(str(body, "year")), month = blankToNull(str(body, "month"));
        String prefix = year == null ? "" : month == null ? year : year + "-" + pad(month);
        JsonArray list = new JsonArray();
        for (JsonElement e : mine(store, name, accountId)) {
            if (String.valueOf(str(e.getAsJsonObject(), "giveTime")).startsWith(prefix)) {
                list.add(e);
            }
        }
        return ok(list);
    }

    /**
     * Deposit account (CashDepositResponse): one page of the member's records of the type
     * (optType, empty: all) and direction (flag 1 deposits, 2 deductions, empty: both), with the
     * sums over all records.
     */
    static JsonElement marginDetails(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        String type = blankToNull(str(body, "optType")), flag = blankToNull(str(body, "flag"));
        BigDecimal deposits = BigDecimal.ZERO, deductions = BigDecimal.ZERO;
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(store, "marginDetails", accountId)) {
            BigDecimal amount = amount(str(e.getAsJsonObject(), "optBond"));
            if (amount.signum() > 0) {
                deposits = deposits.add(amount);
            } else {
                deductions = deductions.add(amount.negate());
            }
            boolean typeFits = type == null || type.equals(str(e.getAsJsonObject(), "optType"));
            boolean flagFits = flag == null || "1".equals(flag) == amount.signum() > 0;
            if (typeFits && flagFits) {
                chosen.add(e);
            }
        }
        int pageNo = intOf(body, "pageNo", 1), size = intOf(body, "pageSize", 15);
        JsonObject sums = new JsonObject();
        sums.addProperty("bondSum", deposits.subtract(deductions).toPlainString());
        sums.addProperty("depositMoneySum", deposits.toPlainString());
        sums.addProperty("deductionMoneySum", deductions.toPlainString());
        sums.add("marginDetails", page(chosen, pageNo, size));
        JsonArray content = new JsonArray();
        content.add(sums);
        JsonObject data = pageOf(pageNo, size, chosen.size());
        data.add("content", content);
        return ok(data);
    }

    // ---- pay password -----------------------------------------------------------------------

    /** "0200" when the member has a pay password, "0495" when none is set yet. */
    static JsonElement isSetWithdrawPassword(JsonObject body, JsonObject store) {
        JsonObject member = AccountEndpoints.account(body, store);
        if (member == null) {
            return AccountEndpoints.refused();
        }
        return str(member, "withdrawPassword") == null ? error("0495", "请先设置交易密码") : ok(JsonNull.INSTANCE);
    }

    /** The me tab's pad: transactionPwd against the member's pay password. */
    static JsonElement verifyTransactionPassword(JsonObject body, JsonObject store) {
        JsonObject refused = payPasswordError(body, store, str(body, "transactionPwd"));
        return refused != null ? refused : ok(JsonNull.INSTANCE);
    }

    /** Null when the password is the member's pay password, else the reply to give. */
    private static JsonObject payPasswordError(JsonObject body, JsonObject store, String password) {
        JsonObject member = AccountEndpoints.account(body, store);
        if (member == null) {
            return AccountEndpoints.refused();
        }
        if (str(member, "withdrawPassword") == null) {
            return error("0495", "请先设置交易密码");
        }
        if (password == null || !password.equals(ProfileEndpoints.payPassword(store, str(member, "withdrawPassword")))) {
            return error("0402", "交易密码错误");
        }
        return null;
    }

    // ---- bank cards -------------------------------------------------------------------------

    /** The banks whose cards can be bound (SupportBankCardResponse). */
    static JsonElement supportBanks(JsonObject body, JsonObject store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : collection(store, "banks")) {
            if ("1".equals(str(e.getAsJsonObject(), "supprot"))) {
                JsonObject bank = e.getAsJsonObject().deepCopy();
                bank.remove("bins");
                list.add(bank);
            }
        }
        return ok(list);
    }

    /** The bank a card number belongs to, by its prefix (BankAscriptionResponse, at the top). */
    static JsonElement bankAscription(JsonObject body, JsonObject store) {
        JsonObject bank = bankOf(store, str(body, "bankCardNo"));
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.remove("message");
        reply.remove("msg");
        reply.addProperty("bankCardStr", str(body, "bankCardNo"));
        reply.addProperty("support", bank != null && "1".equals(str(bank, "supprot")) ? 1 : 0);
        if (bank != null) {
            reply.addProperty("ascriptionBank", str(bank, "name"));
            reply.add("ascriptionBankId", bank.get("id"));
            reply.add("cardType", bank.get("cardType"));
            reply.addProperty("cardTypeStr", str(bank, "cardTypeStr"));
            reply.addProperty("logoA", str(bank, "logoA"));
        }
        return reply;
    }

    private static JsonObject bankOf(JsonObject store, String cardNo) {
        for (JsonElement e : collection(store, "banks")) {
            for (JsonElement bin : collection(e.getAsJsonObject(), "bins")) {
                if (cardNo != null && cardNo.startsWith(bin.getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The code for binding a card goes to a signed-in member's phone; no captcha pair is asked. */
    static JsonElement bindCardSms(JsonObject body, JsonObject store) {
        if (AccountEndpoints.account(body, store) == null) {
            return AccountEndpoints.refused();
        }
        String mobile = str(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            return error("S0400", "请输入手机号");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", BIND_CARD_SMS);
        sms.addProperty("code", str(store, "smsCode") != null ? str(store, "smsCode")
                : String.format("%06d", RANDOM.nextInt(1_000_000)));
        collection(store, "sms").add(sms);
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("code", "S0200");
        return reply;
    }

    /**
     * Binds a card: the bank must be supported, the holder named, and sCaptcha the last code sent
     * to reservedMobile. The member holds one card.
     */
    static JsonElement bindBankCard(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        JsonObject bank = find(collection(store, "banks"), "id", str(body, "bankId"));
        JsonObject byNumber = bankOf(store, str(body, "bankCardNo"));
        if (bank == null || bank != byNumber || !"1".equals(str(bank, "supprot"))) {
            return error("0400", "暂不支持该银行卡");
        }
        if (blankToNull(str(body, "name")) == null) {
            return error("0400", "请输入持卡人姓名");
        }
        if (!AccountEndpoints.takeCode(store, str(body, "reservedMobile"), str(body, "sCaptcha"))) {
            return error("0402", "验证码错误或已失效");
        }
        if (!mine(store, "bankCards", accountId).isEmpty()) {
            return error("0400", "已绑定银行卡，请先解绑");
        }
        JsonObject card = new JsonObject();
        card.addProperty("accountId", accountId);
        card.addProperty("bankCardId", String.valueOf(nextId(collection(store, "bankCards"), "bankCardId")));
        card.addProperty("owner", str(body, "name"));
        card.addProperty("idCard", str(body, "idCard"));
        card.addProperty("bankCardNo", str(body, "bankCardNo"));
        card.addProperty("bank", str(bank, "name"));
        card.add("bankId", bank.get("id"));
        card.addProperty("reservedMobile", str(body, "reservedMobile"));
        card.add("cardType", bank.get("cardType"));
        card.addProperty("cardTypeStr", str(bank, "cardTypeStr"));
        card.addProperty("logoA", str(bank, "logoA"));
        collection(store, "bankCards").add(card);
        return ok(JsonNull.INSTANCE);
    }

    /** Unbinds the member's card bankCardId after the pay password ("password"). */
    static JsonElement unbindBankCard(JsonObject body, JsonObject store) {
        JsonObject refused = payPasswordError(body, store, str(body, "password"));
        if (refused != null) {
            return refused;
        }
        JsonObject card = find(mine(store, "bankCards", accountId(body, store)), "bankCardId", str(body, "bankCardId"));
        if (card == null) {
            return error("0404", "未找到该银行卡");
        }
        collection(store, "bankCards").remove(card);
        return ok(JsonNull.INSTANCE);
    }

    // ---- withdrawal -------------------------------------------------------------------------

    /**
     * A withdrawal of "amt" to the member's card memBankId, after the pay password
     * (withdrawPassword): at most the capital's balance. It is kept in "withdrawals".
     */
    static JsonElement withdraw(JsonObject body, JsonObject store) {
        JsonObject refused = payPasswordError(body, store, str(body, "withdrawPassword"));
        if (refused != null) {
            return refused;
        }
        JsonObject member = AccountEndpoints.account(body, store);
        JsonObject card = find(mine(store, "bankCards", str(member, "accountId")), "bankCardId", str(body, "memBankId"));
        if (card == null) {
            return error("0404", "请先绑定银行卡");
        }
        BigDecimal amount = amount(str(body, "amt"));
        JsonObject capital = member.has("capital") ? member.getAsJsonObject("capital") : new JsonObject();
        BigDecimal balance = amount(str(capital, "balance"));
        if (amount.signum() <= 0) {
            return error("0400", "请输入提现金额");
        }
        if (amount.compareTo(balance) > 0) {
            return error("0400", "提现金额超出可提现余额");
        }
        capital.addProperty("balance", balance.subtract(amount));
        capital.addProperty("expenses", amount(str(capital, "expenses")).add(amount));
        member.add("capital", capital);
        JsonObject record = new JsonObject();
        record.addProperty("accountId", str(member, "accountId"));
        record.addProperty("id", nextId(collection(store, "withdrawals"), "id"));
        record.addProperty("time", today(store).toString());
        record.addProperty("outMoney", amount.toPlainString());
        record.addProperty("out", amount);
        record.addProperty("status", 1);
        record.addProperty("statusName", "处理中");
        record.addProperty("bankName", str(card, "bank"));
        record.addProperty("bankType", str(card, "bank"));
        record.addProperty("bankNo", str(card, "bankCardNo"));
        record.addProperty("balance", balance.subtract(amount).toPlainString());
        addFirst(collection(store, "withdrawals"), record);
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("message", "提现申请已提交");
        reply.addProperty("msg", "提现申请已提交");
        return reply;
    }

    /** One page of the member's withdrawals, the latest first, in "obj" (BaseRecordResponse). */
    static JsonElement withdrawals(JsonObject body, JsonObject store) {
        String accountId = accountId(body, store);
        if (accountId == null) {
            return AccountEndpoints.refused();
        }
        int pageNo = intOf(body, "pageNo", 1), size = intOf(body, "pageSize", 10);
        JsonArray mine = mine(store, "withdrawals", accountId);
        JsonObject data = pageOf(pageNo, size, mine.size());
        data.add("content", page(mine, pageNo, size));
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.remove("data");
        reply.add("obj", data);
        return reply;
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static String accountId(JsonObject body, JsonObject store) {
        JsonObject member = AccountEndpoints.account(body, store);
        return member == null ? null : str(member, "accountId");
    }

    /** The records of a store list that belong to the member. */
    static JsonArray mine(JsonObject store, String name, String accountId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : collection(store, name)) {
            if (accountId != null && accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Puts the element at the head of the list. */
    static void addFirst(JsonArray list, JsonElement element) {
        JsonArray rest = list.deepCopy();
        while (list.size() > 0) {
            list.remove(0);
        }
        list.add(element);
        list.addAll(rest);
    }

    static LocalDate today(JsonObject store) {
        String today = str(store, "today");
        return today != null ? LocalDate.parse(today) : LocalDate.now(ZoneId.systemDefault());
    }

    private static JsonObject pageOf(int pageNo, int size, int total) {
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", pageNo);
        data.addProperty("pageSize", size);
        data.addProperty("recordTotal", total);
        data.addProperty("pageTotal", (total + size - 1) / size);
        return data;
    }

    private static int nextId(JsonArray list, String field) {
        int next = 1;
        for (JsonElement e : list) {
            String id = str(e.getAsJsonObject(), field);
            if (id != null && id.matches("\\d+")) {
                next = Math.max(next, Integer.parseInt(id) + 1);
            }
        }
        return next;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int intOf(JsonObject body, String field, int otherwise) {
        String value = str(body, field);
        return value == null ? otherwise : (int) Double.parseDouble(value);
    }

    private static String pad(String month) {
        return month.length() == 1 ? "0" + month : month;
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s) ? null : s;
    }
}
