/*
 * Builds an ObsaLinModel from WorkoutTemplates by grouping templates under the objective whose
 * family id they share, one ChatSession per objective. Each group's templates, then the list of
 * sessions, are passed with a comparator to GetContactDetailsContinuation.sortWith, keyed on
 * template description and on objective text respectively. The singleton INSTANCE holds no state,
 * so calls do not affect each other.
 */
package com.zalnerix.common.entities.uimodel.obsalin;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;

import pairs.ChatSession;

import collections.GetContactDetailsContinuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public final class ObsaLinMapper {
    public static final int $stable = 0;
    public static final ObsaLinMapper INSTANCE = new ObsaLinMapper();

    private ObsaLinMapper() {
    }

    public final ObsaLinModel getWorkouts(WorkoutTemplates data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList<ChatSession> listOfSessions = new ArrayList<>();
        // A template whose family matches no objective is dropped, and one matching several
        // objectives lands in each; e.g. objective families 1 and 2 with template families 1, 1, 3
        // give sessions of two and zero templates.
        for (Objective current : data.getObjectives()) {
            ArrayList templates = new ArrayList();
            Iterable filter = data.getTemplates();
            Collection templates1 = new ArrayList();
            // keep the templates of the objective's family
            for (Object element : filter) {
                Template template = (Template) element;
                if (current.getIdFamily() == template.getIdFamily()) {
                    templates1.add(element);
                }
            }
            templates.addAll(templates1);
            ChatSession session = new ChatSession(current, templates);
            // Lists of zero or one template skip the comparator; compareValues orders null
            // descriptions before non-null ones.
            if (templates.size() > 1) {
                GetContactDetailsContinuation.sortWith(templates, new Comparator() {
                    @Override
                    public final int compare(Object t11, Object t22) {
                        return ComparisonsKt.compareValues(((Template) t11).getDescription(), ((Template) t22).getDescription());
                    }
                });
            }
            listOfSessions.add(session);
        }
        if (listOfSessions.size() > 1) {
            GetContactDetailsContinuation.sortWith(listOfSessions, new Comparator() {
                @Override
                public final int compare(Object t11, Object t22) {
                    return ComparisonsKt.compareValues(((Objective) ((ChatSession) t11).first).getObjective(), ((Objective) ((ChatSession) t22).first).getObjective());
                }
            });
        }
        return new ObsaLinModel(listOfSessions);
    }
}
