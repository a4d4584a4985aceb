package adapters

/** Marks the diet screen as the one that hears about its intake rows. */
interface DietIntakeListener
