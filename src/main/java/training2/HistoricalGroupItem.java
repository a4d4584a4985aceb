package training2;

import com.zalnerix.common.entities.api.training.Exercise;

import app.trainingsession.ui.HistoricalSessionsFragmentHolder;

/**
 * Clase para ítem del historial de entrenamiento
 *
 * @param title (String) Título del ítem que indica la fecha de la sesión
 * @param exercise (Exercise) Ejercicio
 * @param sessionGroup Grupo de sesiones para una fecha
 * @param listener (HistoricalSessionsFragmentHolder) Para el manejo de acciones
 * @param position (Int) posición
 */
public final class HistoricalGroupItem {
    /**
     * Passed in from HistoricalSessionsAdapter. The click listener on the group row receives this
     * item.
     */
    public final kotlin.Pair sessionGroup;
    public final Exercise exercise;
    public final HistoricalSessionsFragmentHolder listener;

    /**
     * One item is built for each session group in a month row. exercise and listener come
     * unchanged from the adapter.
     */
    public HistoricalGroupItem(String title, Exercise exercise, kotlin.Pair sessionGroup,
                               HistoricalSessionsFragmentHolder listener, int position) {
        this.exercise = exercise;
        this.sessionGroup = sessionGroup;
        this.listener = listener;
    }
}
