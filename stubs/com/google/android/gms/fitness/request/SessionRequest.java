// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a session read (SessionReadRequest):
// time window, data types, and whether workout (activity) or sleep sessions are read.
package com.google.android.gms.fitness.request;

import java.util.List;

public final class SessionRequest {
    public final String sessionName;
    public final String sessionId;
    public final long startTime;
    public final long endTime;
    public final List dataTypes;
    public final List dataSources;
    public final boolean includeSessionsFromAllApps;
    public final boolean useServer;
    public final List excludedPackages;
    public final Object callback;
    public final boolean activitySessions;
    public final boolean sleepSessions;

    public SessionRequest(String sessionName, String sessionId, long startTime, long endTime, List dataTypes, List dataSources,
            boolean includeSessionsFromAllApps, boolean useServer, List excludedPackages, Object callback,
            boolean activitySessions, boolean sleepSessions) {
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.includeSessionsFromAllApps = includeSessionsFromAllApps;
        this.useServer = useServer;
        this.excludedPackages = excludedPackages;
        this.callback = callback;
        this.activitySessions = activitySessions;
        this.sleepSessions = sleepSessions;
    }
}
