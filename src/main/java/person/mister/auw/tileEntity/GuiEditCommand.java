/*
 * Lets the user edit a command block's custom name, success count and command. The constructor
 * reads these values from the block's NBT. Init builds Save and Cancel buttons and three text
 * fields filled from them. Each key press copies the field text back into this screen's fields.
 * Save builds a new command block from the old coordinates plus the edited values, calls save()
 * and returns to the parent screen, while Cancel just returns.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditCommand extends GuiEditTileEntity {
    private int addX, addY;
    private GuiScreen parent;
    /**
     * 0 after a successful parse of the success count, 1 after a failed one; it limits the stack
     * trace to the first failure in a run and turns on the warning drawn in render.
     */
    private int formatError;

    private TileEntityCommandBlock block;

    private String name;
    private GuiNamedTextField nameField;
    private String command;
    private GuiNamedTextField commandField;

    private int successCount;
    private GuiNamedTextField successField;

    /**
     * Set by the key handler (proxy key code) and the mouse handler (left button), and cleared on
     * every init.
     */
    private boolean rPress, click;

    public GuiEditCommand(GuiScreen parent, TileEntity block)
    {
        super();
        // The cast comes first; a null block is replaced by a new one in the field and the
        // parameter alike.
        this.block = (TileEntityCommandBlock) block;
        this.parent = parent;

        if(block == null)
        {
            block = this.block = new TileEntityCommandBlock();
        }

        NBTTagCompound tags = new NBTTagCompound();
        // Writes the block's state into tags; name stays null unless a CustomName tag exists.
        block.func_145841_b(tags);

        if(tags.func_74764_b("CustomName"))
        {
            this.name = tags.func_74779_i("CustomName");
        }

        this.command = tags.func_74779_i("Command");
        this.successCount = tags.func_74762_e("SuccessCount");
    }

    @Override
    public void func_73866_w_()
    {
        // Buttons and text fields are cleared first, so running init again does not stack
        // duplicate widgets.
        this.field_146292_n.clear();
        this.textFields.clear();
        super.func_73866_w_();
        // Offsets centre a 320 by 240 area; for a 480 by 360 screen addX is 80 and addY is 60, so
        // the buttons sit at y 360 - 60 - 22 = 278.
        this.addX = field_146294_l / 2 - 160;
        this.addY = field_146295_m / 2 - 120;
        this.rPress = false;
        this.click = false;

        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 52, this.field_146295_m - this.addY - 22, 50, 20, "Save"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m - this.addY - 22, 50, 20, "Cancel"));

        this.nameField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, this.addY + 30, 100, 10, "Custom Name");

        if(this.name != null)
        {
            this.nameField.func_146180_a(this.name);
        }

        this.textFields.add(nameField);

        this.successField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, this.addY + 55, 100, 10, "Success Count");
        // The count is shown as text, so 0 appears as "0".
        this.successField.func_146180_a("" + successCount);

        this.textFields.add(successField);

        this.commandField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 150, this.addY + 80, 300, 10, "Command");

        if(this.command != null)
        {
            this.commandField.func_146180_a(this.command);
        }

        this.textFields.add(commandField);

        colorButton(this.addX + 220, this.addY + 25);
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        super.func_146284_a(button);

        if(button.field_146127_k == 0)
        {
            // The block is rebuilt before save() runs, so save() and getTileEntity see the edited
            // values.
            updateCommandBlock();
            save();
            field_146297_k.func_147108_a(parent);
        }

        else if(button.field_146127_k == 1)
        {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode)
    {
        super.func_73869_a(key, keyCode);

        // An empty field stores null, which makes updateCommandBlock leave out the CustomName tag.
        if(nameField.func_146179_b().isEmpty())
        {
            this.name = null;
        }

        else
        {
            this.name = nameField.func_146179_b();
        }

        try {
            // Input such as "12a" throws, and successCount keeps its last valid value.
            successCount = Integer.parseInt(successField.func_146179_b());
            this.formatError = 0;
        } catch (Exception e) {
            if(formatError == 0)
            {
                e.printStackTrace();
            }
            this.formatError = 1;
        }

        this.command = commandField.func_146179_b();

        if(keyCode == BaseMod.proxy.keyCode)
        {
            this.rPress = true;
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button)
    {
        super.func_73864_a(x, y, button);

        if(button == 0)
        {
            this.click = true;
        }
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks)
    {
        func_146276_q_();

        if(BaseMod.debugMode)
        {
            // Debug-only translucent rectangle marking the centred layout area.
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877ff44);
        }

        super.func_73863_a(x, y, partialTicks);

        if(this.formatError > 0)
        {
            // Warning drawn at the top-left corner of the layout area while the last parse failed.
            func_73731_b(field_146289_q, "One of the numbers is formatted wrong", this.addX, addY, 0xFF0000);
        }
    }

    public void updateCommandBlock()
    {
        NBTTagCompound tags = new NBTTagCompound();

        tags.func_74778_a("id", "Control");
        // Coordinates are copied from the current block before it is replaced below, so the new
        // instance keeps the same position.
        tags.func_74768_a("x", block.field_145851_c);
        tags.func_74768_a("y", block.field_145848_d);
        tags.func_74768_a("z", block.field_145849_e);

        if(this.name != null && !this.name.isEmpty())
        {
            tags.func_74778_a("CustomName", this.name);
        }

        tags.func_74768_a("SuccessCount", this.successCount);
        tags.func_74778_a("Command", this.command);
        // The edited state goes into a new instance; the block passed to the constructor is not
        // changed here, and getTileEntity returns the new one.
        block = new TileEntityCommandBlock();
        block.func_145839_a(tags);
    }

    @Override
    public TileEntity getTileEntity()
    {
        return block;
    }

    @Override
    public void save() {}

    @Override
    public int getBlockID()
    {
        return 137;
    }
}
