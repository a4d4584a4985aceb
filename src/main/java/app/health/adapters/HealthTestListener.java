/*
 * Interface declaring no methods; implementing it adds no behavior.
 */
package app.health.adapters;

public interface HealthTestListener
{
}
