// Stand-in for Minecraft's Enchantments: the kit's.
package net.minecraft.world.item.enchantment;

/**
 * Stub enchantments compare equal by id; Minecraft's use identity.
 */
public class Enchantments {
    public static final Enchantment f_44959_ = new Enchantment("multishot");
    public static final Enchantment f_44960_ = new Enchantment("quick_charge");
    public static final Enchantment f_44965_ = new Enchantment("protection");
    public static final Enchantment f_44977_ = new Enchantment("sharpness");
    public static final Enchantment f_44982_ = new Enchantment("looting");
    public static final Enchantment f_44986_ = new Enchantment("unbreaking");
}
