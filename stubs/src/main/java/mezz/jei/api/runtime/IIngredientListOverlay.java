// Stand-in for JEI's ingredient list overlay: the ingredients it shows.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    <T> List<T> getVisibleIngredients(IIngredientType<T> ingredientType);
}
