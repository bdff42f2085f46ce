/*
 * Holds yesterday's and cumulative figures for a manager and their team, with Lombok generating
 * the accessors. Performance values are Strings and must be parsed before doing arithmetic.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ManagerResponse implements Serializable {

    private String yesterdayPerformanceCar;
    private String yesterdayPerformanceLife;
    private String yesterdayPerformanceNoLife;
    private String yesterdayPerformanceNet;
    private String yesterdayTeamPerformanceCar;
    private String yesterdayTeamPerformanceLife;
    private String yesterdayTeamPerformanceNoLife;
    private String yesterdayTeamPerformanceNet;

    /**
     * These counters are Integer, so unset values are null and unboxing them to int throws.
     */
    private Integer totalAddTeamMember;
    private Integer yesterdayAddMember;
    private Integer totalAddMember;
    private Integer yesterdayAddTeamMember;

    private String yesterdayPerformanceLifeValue;
    private String yesterdayTeamPerformanceLifeVaule;
}
