/*
 * Mod entry point: it loads the config first, so key registration and the mappings built later on
 * the mod bus see the configured codes.
 */
package Telretia.inventorysaver;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("inventorysaver")
public class InventorySaver {
    public InventorySaver(IEventBus modEventBus) {
        Config.load();
        KeyHandler.register();
        modEventBus.addListener(KeyHandler::registerKeyBindings);
    }
}
