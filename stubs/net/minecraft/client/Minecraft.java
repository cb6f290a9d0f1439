package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's client: the world, the player, what the crosshair is on and the open screen. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public World field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public MovingObjectPosition field_71476_x;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows the screen on a 480x320 display; null goes back to the game. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 480, 320);
        }
    }
}
