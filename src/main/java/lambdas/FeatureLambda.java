package lambdas;

import weight.ManualRegisterWeightViewModel;

/**
 * Lazy value of a feature flag, told apart by kind. 17: whether the manual weight entry shows
 * imperial units (feet and inches, pounds): the centre's regional configuration uses another
 * length unit than "cm".
 */
public final class FeatureLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public FeatureLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return !"cm".equals(((ManualRegisterWeightViewModel) this.owner).settingsRepository.getRegionalConfiguration().getCentimetersText());
            default:
                throw new IllegalStateException("Unknown feature " + this.kind);
        }
    }
}
