/*
 * Holds two fixed integer resource identifiers as compile-time constants.
 */
package zendesk.belvedere.ids;

public final class ResourceIds {
    /**
     * Callers inline these values, so changing one requires recompiling them.
     */
    public static final int FIRST_RESOURCE_ID = 2130968799;
    public static final int SECOND_RESOURCE_ID = 2130968801;
}
