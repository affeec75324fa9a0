// Stand-in for Minecraft 1.21.1: GameMode (sets the player's abilities).
package net.minecraft;

public enum class_1934 {
    field_9215, field_9220, field_9219;

    /**
     * Leaves world-edit permission unset, unlike the game.
     */
    public void method_8382(class_1656 abilities) {
        abilities.field_7478 = this != field_9215;
        abilities.field_7477 = this == field_9220;
        abilities.field_7480 = this != field_9215;
        abilities.field_7479 = this == field_9219 || this == field_9220 && abilities.field_7479;
    }
}
