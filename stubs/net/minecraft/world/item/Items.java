// Stand-in for Minecraft's Items: the kit's.
package net.minecraft.world.item;

/**
 * Stub items compare equal by id; Minecraft's Item uses identity.
 */
public class Items {
    public static final Item f_42383_ = new Item("iron_sword");
    public static final Item f_42427_ = new Item("stone_pickaxe");
    public static final Item f_42428_ = new Item("stone_axe");
    public static final Item f_42411_ = new Item("bow");
    public static final Item f_42000_ = new Item("torch");
    public static final Item f_42412_ = new Item("arrow");
    public static final Item f_42500_ = new Item("bone");
    public static final Item f_42737_ = new Item("spectral_arrow");
    public static final Item f_42464_ = new Item("chainmail_helmet");
    public static final Item f_42465_ = new Item("chainmail_chestplate");
    public static final Item f_42466_ = new Item("chainmail_leggings");
    public static final Item f_42467_ = new Item("chainmail_boots");
}
