// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a session read: the account's sessions
// that lie in the request's window, the sleep ones or the others (workouts) as the request asks.
package com.google.android.gms.fitness.internal;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReadSessionsCall extends ApiCall {
    private final SessionRequest request;

    public ReadSessionsCall(ClientHandle handle, SessionRequest request) {
        super(handle);
        this.request = request;
    }

    @Override
    protected Object read() {
        List<Session> sessions = new ArrayList<>();
        for (Session session : handle.account.sessions) {
            boolean sleep = session.getActivity().contains("sleep");
            if ((sleep ? request.sleepSessions : request.activitySessions)
                    && session.getStartTime(TimeUnit.MILLISECONDS) >= request.startTime
                    && session.getEndTime(TimeUnit.MILLISECONDS) <= request.endTime) {
                sessions.add(session);
            }
        }
        return sessions;
    }
}
