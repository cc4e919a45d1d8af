// Stand-in for the game (Minecraft and Forge can't be had here): plays the game's part for one trade.
// Arguments: mob row count [shift] [sneak] — loads the mod into run/, gives the player count of the
// row's cost item, right-clicks the mob, clicks the row and Confirm, prints what the player has and
// saves the screen as run/screen.png; then right-clicks the mob once more.
package example;

import com.lormeria.lormeria.LormeRiaMod;
import com.lormeria.lormeria.trade.MobTradeRegistry;
import com.lormeria.lormeria.trade.TradeOffer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class TradeExample {
    private static final int SCALE = 3;

    public static void main(String[] args) throws Exception {
        String mob = args[0];
        int row = Integer.parseInt(args[1]);
        int count = Integer.parseInt(args[2]);
        List<String> words = List.of(args).subList(3, args.length);

        ModLoader.load(LormeRiaMod.class, Path.of("run"));
        System.out.println("Config file: " + Path.of("run", "config", "lormeria-common.toml").toAbsolutePath());
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer("Steve");
        mc.player = player;
        List<TradeOffer> offers = MobTradeRegistry.getTrades(mob);
        if (row >= 0 && row < offers.size()) {
            ItemStack cost = offers.get(row).getCostItem().m_41777_();
            cost.m_41764_(count);
            player.m_150109_().m_36054_(cost);
        }
        print("Before", player);

        Entity target = switch (mob) {
            case "cow" -> new Cow();
            case "pig" -> new Pig();
            case "horse" -> new Horse();
            case "sheep" -> new Sheep();
            case "chicken" -> new Chicken();
            case "rabbit" -> new Rabbit();
            default -> new Entity(mob);
        };
        player.setSneaking(words.contains("sneak"));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
        if (!(mc.screen instanceof AbstractContainerScreen<?> screen)) {
            System.out.println("No screen opened for " + mob + ".");
            print("After", player);
            return;
        }
        System.out.println("Screen opened: " + screen.getTitle().getString().replaceAll("§.", ""));

        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();
        screen.m_6375_(left + 128, top + 24 + 30 * row + 15, 0); // the row
        Screen.shiftDown = words.contains("shift");
        screen.m_6375_(left + 211, top + 182, 0); // Confirm
        Screen.shiftDown = false;
        print("After", player);
        System.out.println("Particles sent: " + player.m_284548_().particlesSent);

        BufferedImage image = new BufferedImage(mc.width * SCALE, mc.height * SCALE, BufferedImage.TYPE_INT_RGB);
        GuiGraphics graphics = new GuiGraphics(image, SCALE);
        graphics.m_280509_(0, 0, mc.width, mc.height, 0xFF5A8F3C); // the world behind the screen
        screen.m_88315_(graphics, -1, -1, 0);
        File png = new File("run", "screen.png");
        ImageIO.write(image, "png", png);
        System.out.println("Screen saved: " + png.getAbsolutePath());

        mc.setScreen(null);
        player.lastMessage = null;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
        System.out.println("Right-click on the " + mob + " again: " + (mc.screen == null ? "no screen" : "a screen")
                + " opened; shown: " + (player.lastMessage == null ? "nothing" : text(player.lastMessage.getString())));
    }

    private static void print(String when, ServerPlayer player) {
        System.out.println(when + ":");
        List<ItemStack> slots = player.m_150109_().f_35974_;
        for (int i = 0; i < slots.size(); i++) {
            if (!slots.get(i).m_41619_()) System.out.println("  slot " + i + ": " + slots.get(i));
        }
        if (!player.dropped.isEmpty()) System.out.println("  dropped: " + player.dropped);
        if (player.lastMessage != null) System.out.println("  shown: " + text(player.lastMessage.getString()));
    }

    private static String text(String formatted) { return formatted.replaceAll("§.", ""); }
}
