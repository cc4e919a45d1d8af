// Stand-in for Minecraft 1.20.1, which can't be had here: the items that the trade table names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_254669_ = new Item("Wither Spawn Egg", 64);
    public static final Item f_41829_ = new Item("Bedrock", 64);
    public static final Item f_41830_ = new Item("Sand", 64);
    public static final Item f_41832_ = new Item("Gravel", 64);
    public static final Item f_41870_ = new Item("White Wool", 64);
    public static final Item f_41996_ = new Item("TNT", 64);
    public static final Item f_41999_ = new Item("Obsidian", 64);
    public static final Item f_42007_ = new Item("Monster Spawner", 64);
    public static final Item f_42104_ = new Item("Dragon Egg", 64);
    public static final Item f_42116_ = new Item("Command Block", 64);
    public static final Item f_42127_ = new Item("Barrier", 64);
    public static final Item f_42265_ = new Item("Shulker Box", 1);
    public static final Item f_42329_ = new Item("Dirt", 64);
    public static final Item f_42393_ = new Item("Netherite Sword", 1);
    public static final Item f_42395_ = new Item("Netherite Pickaxe", 1);
    public static final Item f_42402_ = new Item("Feather", 64);
    public static final Item f_42404_ = new Item("Wheat Seeds", 64);
    public static final Item f_42405_ = new Item("Wheat", 64);
    public static final Item f_42411_ = new Item("Bow", 1);
    public static final Item f_42412_ = new Item("Arrow", 64);
    public static final Item f_42415_ = new Item("Diamond", 64);
    public static final Item f_42437_ = new Item("Enchanted Golden Apple", 64);
    public static final Item f_42447_ = new Item("Water Bucket", 1);
    public static final Item f_42454_ = new Item("Leather", 64);
    public static final Item f_42480_ = new Item("Netherite Helmet", 1);
    public static final Item f_42481_ = new Item("Netherite Chestplate", 1);
    public static final Item f_42482_ = new Item("Netherite Leggings", 1);
    public static final Item f_42483_ = new Item("Netherite Boots", 1);
    public static final Item f_42521_ = new Item("Egg", 16);
    public static final Item f_42584_ = new Item("Ender Pearl", 16);
    public static final Item f_42593_ = new Item("Blaze Powder", 64);
    public static final Item f_42612_ = new Item("Bottle o' Enchanting", 64);
    public static final Item f_42619_ = new Item("Carrot", 64);
    public static final Item f_42647_ = new Item("Oak Planks", 64);
    public static final Item f_42648_ = new Item("Rabbit's Foot", 64);
    public static final Item f_42649_ = new Item("Rabbit Hide", 64);
    public static final Item f_42658_ = new Item("Raw Mutton", 64);
    public static final Item f_42686_ = new Item("Nether Star", 64);
    public static final Item f_42688_ = new Item("Firework Rocket", 64);
    public static final Item f_42713_ = new Item("Trident", 1);
    public static final Item f_42729_ = new Item("End Crystal", 64);
    public static final Item f_42741_ = new Item("Elytra", 1);
    public static final Item f_42747_ = new Item("Totem of Undying", 1);
}
