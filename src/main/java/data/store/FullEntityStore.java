/*
 * Combines the EntityStore and PreferenceStore operations into one interface.
 */
package data.store;

public interface FullEntityStore extends EntityStore, PreferenceStore { }
