// Stand-in for JEI's runtime, which JEI hands to plugins.
package mezz.jei.api.runtime;

public interface IJeiRuntime {
    IIngredientListOverlay getIngredientListOverlay();
}
