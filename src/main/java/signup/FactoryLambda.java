package signup;

import app.questionnaire3.InductionFormReceiver;
import app.questionnaire3.QuestionnaireViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a view model's lazy value; type picks what is built for owner. 8: the receiver that
 * re-checks the induction form when an answer changes; 9: the receiver
 * that re-checks the questionnaire form when an answer changes.
 */
public final class FactoryLambda implements Function0<Object> {
    public final int type;
    public final Object owner;

    public FactoryLambda(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 8:
                return new app.questionnaire3.FormCompletionReceiver((app.questionnaire3.BraveVanViewModel) this.owner);
            case 9:
                return new InductionFormReceiver((QuestionnaireViewModel) this.owner);
            default:
                throw new IllegalArgumentException("No factory for type " + this.type);
        }
    }
}
