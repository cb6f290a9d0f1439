package person.mister.auw;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import person.mister.auw.tileEntity.GuiEditCommand;
import person.mister.auw.tileEntity.GuiEditSpawner;
import person.mister.auw.tileEntity.GuiEditTileEntity;
import person.mister.auw.tileEntity.GuiFullyEditSign;

@Mod(modid = "auw")
public class BaseMod {
    @Mod.Instance("auw")
    public static BaseMod instance;

    @SidedProxy(clientSide = "person.mister.auw.ClientProxy", serverSide = "person.mister.auw.ClientProxy")
    public static ClientProxy proxy;

    /**
     * From the JVM property auw.debug: the editors then show their panels and a Favorites button.
     */
    public static boolean debugMode = Boolean.getBoolean("auw.debug");

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        FMLCommonHandler.instance().bus().register(this);
    }

    public MovingObjectPosition getEntityMouseOver() {
        return Minecraft.func_71410_x().field_71476_x;
    }

    /**
     * The editor key on a block opens the editor for its tile entity; on any other block, one for
     * a new sign next to the face looked at.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        MovingObjectPosition target = getEntityMouseOver();
        if (Keyboard.getEventKey() != proxy.keyCode || target == null || target.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
            return;
        }
        int x = target.field_72311_b, y = target.field_72312_c, z = target.field_72309_d, side = target.field_72310_e;
        if (!openEditor(Minecraft.func_71410_x().field_71441_e.func_147438_o(x, y, z))) {
            TileEntitySign sign = new TileEntitySign();
            sign.field_145851_c = x + (side == 4 ? -1 : side == 5 ? 1 : 0);
            sign.field_145848_d = y + (side == 0 ? -1 : side == 1 ? 1 : 0);
            sign.field_145849_e = z + (side == 2 ? -1 : side == 3 ? 1 : 0);
            openEditor(sign);
        }
    }

    /**
     * Opens the editor for a command block, sign or mob spawner, whose Save writes the result into
     * the world. Returns false for any other tile entity.
     */
    public boolean openEditor(TileEntity tileEntity) {
        Minecraft mc = Minecraft.func_71410_x();
        if (tileEntity instanceof TileEntityCommandBlock) {
            mc.func_147108_a(new GuiEditCommand(null, tileEntity) {
                @Override
                public void save() {
                    place(this);
                }
            });
        } else if (tileEntity instanceof TileEntitySign) {
            mc.func_147108_a(new GuiFullyEditSign(null, tileEntity) {
                @Override
                public void save() {
                    place(this);
                }
            });
        } else if (tileEntity instanceof TileEntityMobSpawner) {
            GuiEditSpawner editor = new GuiEditSpawner(null, tileEntity) {
                @Override
                public void save() {
                    place(this);
                }
            };
            NBTTagCompound tags = new NBTTagCompound();
            tileEntity.func_145841_b(tags);
            mc.func_147108_a(editor);
            // The editor starts with a default Pig entry and writes it into the spawner; the
            // spawner's own tags are put back and fill the list.
            tileEntity.func_145839_a(tags);
            editor.updateTileEntity(tags);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Writes the editor's block and tile entity at the tile entity's position.
     */
    private static void place(GuiEditTileEntity editor) {
        TileEntity tileEntity = editor.getTileEntity();
        World world = Minecraft.func_71410_x().field_71441_e;
        world.func_147465_d(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, Block.func_149729_e(editor.getBlockID()), editor.getMetadata(), 3);
        world.func_147455_a(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, tileEntity);
    }
}
