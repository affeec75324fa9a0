// Stand-in for Fabric API's KeyBindingHelper; process() is what Fabric adds to GameOptions' key list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> MODDED = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MODDED)
            if (existing == keyBinding || existing.method_1431().equals(keyBinding.method_1431())) throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.method_1431());
        MODDED.add(keyBinding);
        return keyBinding;
    }

    /**
     * Fabric first removes any modded keys already in the array before appending them; here
     * nothing is removed, so a second call lists them twice.
     */
    public static class_304[] process(class_304[] keysAll) {
        List<class_304> keys = new ArrayList<>(List.of(keysAll));
        keys.addAll(MODDED);
        return keys.toArray(new class_304[0]);
    }
}
