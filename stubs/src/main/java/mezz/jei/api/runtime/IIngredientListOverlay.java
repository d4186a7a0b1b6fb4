// Stand-in for JEI's IIngredientListOverlay.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    <T> List<T> getVisibleIngredients(IIngredientType<T> ingredientType);
}
