// Stand-in for JEI's JeiPlugin annotation: marks the classes JEI creates as plugins.
package mezz.jei.api;

public @interface JeiPlugin {
}
