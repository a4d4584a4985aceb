package app.core.repository;

/**
 * Task-service repository the booking view model is built with; it keeps it but calls nothing on
 * it yet.
 */
public class TextInputHost {
}
