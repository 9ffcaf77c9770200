/*
 * Holds the dotted names of remote endpoints as string constants, grouped by prefix: pf.dss,
 * lj.dss.d, dss.xuanwu.b and kop.
 */
package com.didichuxing.tracklib.storage;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants copied
 * into callers at build time. Changing a value therefore means rebuilding every class that reads
 * it.
 */
public interface DssEndpoints {
    String startJourney = "pf.dss.startJourney";
    String endJourney = "pf.dss.endJourney";
    String startDistraction = "pf.dss.startDistraction";
    String distractionExempt = "pf.dss.distractionExempt";
    String endDistraction = "pf.dss.endDistraction";
    String reportDrivingRisk = "pf.dss.reportDrivingRisk";
    String kopTime = "kop.time";
    String rideSafeCall = "lj.dss.d.rideSafeCall";
    String rideSafePoints = "lj.dss.d.rideSafePoints";
    /**
     * Callers receive the string value, not the field name, so the spelling of the value is what
     * matters here.
     */
    String heartbeat = "pf.dss.heatbeat";
    String heartbeatWithImu = "pf.dss.heartbeatWithIMU";
    String getRuleInfo = "pf.dss.getRuleInfo";
    String reportSuddenInfo = "pf.dss.reportSuddenInfo";
    String uploadRiskInfo = "pf.dss.uploadRiskInfo";
    String getDrivingWarnDataByLocation = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String reportRiskBehavior = "pf.dss.reportRiskBehavior";
    String reportDriverInfo = "pf.dss.reportDriverInfo";
    String reportCollision = "pf.dss.reportCollision";
    String reportBumpAlert = "dss.xuanwu.b.reportBumpAlert";
}
