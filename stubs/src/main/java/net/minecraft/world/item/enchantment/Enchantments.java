// Stand-in for Minecraft 1.20.1, which can't be had here: the enchantments that the trade table names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment("Infinity");
    public static final Enchantment f_44955_ = new Enchantment("Loyalty");
    public static final Enchantment f_44962_ = new Enchantment("Mending");
    public static final Enchantment f_44965_ = new Enchantment("Protection");
    public static final Enchantment f_44967_ = new Enchantment("Feather Falling");
    public static final Enchantment f_44977_ = new Enchantment("Sharpness");
    public static final Enchantment f_44982_ = new Enchantment("Looting");
    public static final Enchantment f_44984_ = new Enchantment("Efficiency");
    public static final Enchantment f_44986_ = new Enchantment("Unbreaking");
    public static final Enchantment f_44987_ = new Enchantment("Fortune");
    public static final Enchantment f_44988_ = new Enchantment("Power");
    public static final Enchantment f_44989_ = new Enchantment("Punch");
    public static final Enchantment f_44990_ = new Enchantment("Flame");
}
