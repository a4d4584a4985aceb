package scale;

/**
 * What a weighing reports to the weigh screen with its reading (first of the pair on
 * WeightViewModel.weight; WeighStateObserver branches on the ordinal).
 */
public enum ScaleStatus {
    /** The weighing session ended. */
    FINISH,
    /** A reading arrived (second of the pair). */
    RESULT,
    /** The scale was lost. */
    ERROR
}
