/*
 * Home resume state that carries a ProgramResumeData payload, set once in the constructor and
 * exposed as a field.
 */
package app.resume;

import com.zalnerix.common.entities.api.home.ProgramResumeData;

public final class ProgramResume extends HomeResumeState {
    public final ProgramResumeData programResumeData;

    public ProgramResume(ProgramResumeData programResumeData) {
        this.programResumeData = programResumeData;
    }
}
