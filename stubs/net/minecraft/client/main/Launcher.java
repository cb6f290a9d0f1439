package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for the game itself: builds a small world, loads a mod as Forge would (its instance,
 * its proxy, its init), then turns lines of player input into game events.
 */
public class Launcher {
    public static final String WORLD = "command block 0 64 0, wall sign 2 64 0, mob spawner 4 64 0, stone 6 64 0";

    private final Minecraft mc = Minecraft.func_71410_x();
    private final PrintStream out;
    private int mouseX, mouseY;

    public Launcher(String modClass, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        mc.field_71441_e = new World();
        mc.field_71439_g = new EntityClientPlayerMP();
        mc.field_71476_x = null;
        mc.field_71462_r = null;
        place(0, 137, 0, "{id:Control,Command:say Hello}");
        place(2, 68, 3, "{id:Sign,Text1:Welcome,Text2:to the,Text3:editors}");
        NBTTagCompound spawner = tags("{id:MobSpawner,EntityId:Zombie}");
        spawner.func_74782_a("SpawnData", new NBTTagCompound());
        NBTTagList potentials = new NBTTagList();
        for (String entry : new String[] {"{Type:Zombie,Weight:30}", "{Type:Skeleton,Weight:10}"}) {
            NBTTagCompound potential = tags(entry);
            potential.func_74782_a("Properties", new NBTTagCompound());
            potentials.func_74742_a(potential);
        }
        spawner.func_74782_a("SpawnPotentials", potentials);
        place(4, 52, 0, spawner);
        mc.field_71441_e.func_147465_d(6, 64, 0, Block.func_149729_e(1), 0, 3);

        FMLCommonHandler.reset();
        Class<?> type = Class.forName(modClass);
        Object mod = type.newInstance();
        for (Field field : type.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        for (Method method : type.getMethods()) {
            // Only init handlers are called here, while Forge also sends every mod its pre-init
            // and post-init events.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                method.invoke(mod, new FMLInitializationEvent());
            }
        }
    }

    /** Tags from "{key:text,key:number}"; a number is an int. */
    private static NBTTagCompound tags(String text) {
        NBTTagCompound tags = new NBTTagCompound();
        for (String pair : text.substring(1, text.length() - 1).split(",")) {
            String[] keyValue = pair.split(":");
            if (keyValue[1].matches("\\d+")) {
                tags.func_74768_a(keyValue[0], Integer.parseInt(keyValue[1]));
            } else {
                tags.func_74778_a(keyValue[0], keyValue[1]);
            }
        }
        return tags;
    }

    private void place(int x, int block, int meta, String tileEntity) {
        place(x, block, meta, tags(tileEntity));
    }

    private void place(int x, int block, int meta, NBTTagCompound tileEntity) {
        mc.field_71441_e.func_147465_d(x, 64, 0, Block.func_149729_e(block), meta, 3);
        mc.field_71441_e.func_147455_a(x, 64, 0, TileEntity.func_145827_c(tileEntity));
    }

    /** Takes lines of player input; the README lists them. */
    public void input(String... lines) throws ReflectiveOperationException {
        for (String line : lines) {
            String[] words = line.trim().split("\\s+");
            GuiScreen screen = mc.field_71462_r;
            if (screen == null && words[0].matches("type|click|scroll|screen")) {
                out.println("no screen is open");
            } else if (words[0].equals("look")) {
                mc.field_71476_x = words.length < 5 ? null : new MovingObjectPosition(number(words[1]), number(words[2]), number(words[3]), number(words[4]));
            } else if (words[0].equals("yaw")) {
                mc.field_71439_g.field_70177_z = Float.parseFloat(words[1]);
            } else if (words[0].equals("key")) {
                int key = Keyboard.class.getField("KEY_" + words[1]).getInt(null);
                if (screen != null) {
                    screen.func_73869_a((char) 0, key);
                } else {
                    Keyboard.eventKey = key;
                    FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                }
            } else if (words[0].equals("type")) {
                // Each character is passed with key code 0, while the game passes the key's real
                // code along with the character.
                for (char key : line.replaceFirst("^\\s*type ?", "").toCharArray()) {
                    screen.func_73869_a(key, 0);
                }
            } else if (words[0].equals("click")) {
                mouseX = number(words[1]);
                mouseY = number(words[2]);
                screen.func_73864_a(mouseX, mouseY, 0);
            } else if (words[0].equals("scroll")) {
                // The wheel is read when the screen draws its next frame, at the last click's place.
                Mouse.dWheel += number(words[1]) * 120;
                screen.func_73863_a(mouseX, mouseY, 0);
            } else if (words[0].equals("screen")) {
                mc.field_71466_p.drawn.clear();
                screen.func_73863_a(mouseX, mouseY, 0);
                for (String drawn : mc.field_71466_p.drawn) {
                    out.println(drawn);
                }
            } else if (words[0].equals("block")) {
                int x = number(words[1]), y = number(words[2]), z = number(words[3]);
                TileEntity tileEntity = mc.field_71441_e.func_147438_o(x, y, z);
                NBTTagCompound tags = new NBTTagCompound();
                if (tileEntity != null) {
                    tileEntity.func_145841_b(tags);
                }
                out.println(Block.func_149682_b(mc.field_71441_e.func_147439_a(x, y, z)) + " " + mc.field_71441_e.func_72805_g(x, y, z) + " " + (tileEntity == null ? "-" : tags));
            } else if (!words[0].isEmpty()) {
                out.println("unknown input: " + line);
            }
        }
    }

    private static int number(String text) {
        return Integer.parseInt(text);
    }

    /** Starts the game with the mod class named by the first argument, reading input from stdin. */
    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher(args[0], System.out);
        System.out.println("world: " + WORLD);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.input(line);
        }
    }
}
