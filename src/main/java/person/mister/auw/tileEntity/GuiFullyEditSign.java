/*
 * A sign editor screen that opens on an existing sign (or a fresh one when none is given), lets
 * the user edit its four text lines and switch between the floor and wall forms and their facing,
 * then rebuilds the sign on Save. The constructor reads the placement mode, both direction values
 * and the four lines. Each rebuild of the screen re-creates the controls from these fields, and
 * key presses copy the field text back into them. Save calls updateSign and then save() before
 * returning to the parent screen.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.MathHelper;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiFullyEditSign extends GuiEditTileEntity {

	private int addX, addY;
	
	private GuiScreen parent;
    private TileEntitySign sign;
    /**
     * True means the floor form (block ID 63 and metadata dirFloor); false means the wall form (68
     * and dirWall).
     */
    private boolean is63 = true;

    private GuiNamedTextField text1Field;
    private String text1;
    private GuiNamedTextField text2Field;
    private String text2;
    private GuiNamedTextField text3Field;
    private String text3;
    private GuiNamedTextField text4Field;
    private String text4;
    
    private GuiButton wallSign;
    private GuiButton direction;
    private int dirWall, dirFloor;
    /**
     * Indexed by dirFloor, 0 to 15, in steps of a sixteenth turn starting at South.
     */
    private String[] directions = new String[]{
    		"South",
    		"South-Southwest",
    		"Southwest",
    		"West-Southwest",
    		"West",
    		"West-Northwest",
    		"Northwest",
    		"North-Northwest",
    		"North",
    		"North-Northeast",
    		"Northeast",
    		"East-Northeast",
    		"East",
    		"East-Southeast",
    		"Southeast",
    		"South-Southeast",
    };
    /**
     * Indexed by dirWall, 0 to 7; only indices 2 to 5 have a named side, and the rest show "?".
     */
    private String[] directionWall = new String[] {"?", "?", "North", "South", "West", "East", "?", "?"};
    private boolean rPress;
    private boolean click;

    public GuiFullyEditSign(GuiScreen parent, TileEntity sign){
        this.sign = (TileEntitySign) sign;
        this.parent = parent;
        
        // The cast above passes null through, so both the field and the local are replaced here
        // before any coordinates are read.
        if (sign == null){
        	sign = this.sign = new TileEntitySign();
        }
        
        if (Minecraft.func_71410_x().field_71441_e.func_147439_a(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e) == Blocks.field_150444_as){ //Wall block.
        	is63 = false;
        	dirWall = Minecraft.func_71410_x().field_71441_e.func_72805_g(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e);
        	// The player's yaw is turned into one of 16 steps: yaw 0 gives (180 * 16 / 360) + 0.5
        	// = 8.5, index 8, "North"; yaw 180 gives 16.5, and & 15 wraps 16 to 0, "South".
        	dirFloor = (MathHelper.func_76128_c((Minecraft.func_71410_x().field_71439_g.field_70177_z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15);
        } else if (Minecraft.func_71410_x().field_71441_e.func_147439_a(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e) == Blocks.field_150472_an){ //Floor block.
        	is63 = true;
        	dirFloor = Minecraft.func_71410_x().field_71441_e.func_72805_g(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e);
        	dirWall = BaseMod.instance.getEntityMouseOver().field_72310_e;
        } else { //New Sign.
        	// The floor form is picked only when field_72310_e of the looked-at result equals 1.
        	is63 = BaseMod.instance.getEntityMouseOver().field_72310_e == 1;
        	dirFloor = (MathHelper.func_76128_c((Minecraft.func_71410_x().field_71439_g.field_70177_z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15);
        	dirWall = BaseMod.instance.getEntityMouseOver().field_72310_e;
        }
        
        NBTTagCompound tags = new NBTTagCompound();
        sign.func_145841_b(tags);
        
        text1 = tags.func_74779_i("Text1");
        text2 = tags.func_74779_i("Text2");
        text3 = tags.func_74779_i("Text3");
        text4 = tags.func_74779_i("Text4");
        // Each line falls back to an empty string so the text fields and tags never receive null.
        if (text1 == null)
        	text1 = "";
        if (text2 == null)
        	text2 = "";
        if (text3 == null)
        	text3 = "";
        if (text4 == null)
        	text4 = "";
    }

    @Override
    public void func_73866_w_(){
        // Both lists are emptied first so that running this method again does not stack duplicate
        // controls.
        field_146292_n.clear();
        textFields.clear();
        super.func_73866_w_();
        addX = field_146294_l / 2 - 160;
        addY = field_146295_m / 2 - 120;
        rPress = false;
        click = false;

        // Since addY is height / 2 - 120, these buttons sit at height / 2 + 98; for a height of
        // 240 that is y = 218.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m  - addY - 22, 50, 20, "Save"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "Cancel"));
        
        text1Field = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 30, 100, 10, "Line 1");
        text2Field = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 55, 100, 10, "Line 2");
        text3Field = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 80, 100, 10, "Line 3");
        text4Field = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 105, 100, 10, "Line 4");
        
        text1Field.func_146180_a(text1);
        text2Field.func_146180_a(text2);
        text3Field.func_146180_a(text3);
        text4Field.func_146180_a(text4);
        
        textFields.add(text1Field);
        textFields.add(text2Field);
        textFields.add(text3Field);
        textFields.add(text4Field);
        
        // The labels come from the current mode, so a rebuilt screen shows the choices made so
        // far.
        wallSign = new GuiButton(2, field_146294_l / 2 - 60, addY + 130, 120, 20, is63 ? "Floor" : "Wall");
        field_146292_n.add(wallSign);
        direction = new GuiButton(3, field_146294_l / 2 - 60, addY + 155, 120, 20, is63 ? directions[dirFloor] + " ("+dirFloor+")" : directionWall[dirWall]+ " ("+dirWall+")");
        field_146292_n.add(direction);

        colorButton(addX + 220, addY + 25);
    }

    @Override
    public void func_146284_a(GuiButton button){
        super.func_146284_a(button);

        if (button.field_146127_k == 0){
            updateSign();
            save();
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 1){
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 2){ //Toggles between floor and wall sign.
            is63 = !is63;
            wallSign.field_146126_j = is63 ? "Floor" : "Wall";
            direction.field_146126_j = is63 ? directions[dirFloor] + " ("+dirFloor+")" : directionWall[dirWall]+ " ("+dirWall+")";
        } else if (button.field_146127_k == 3){
        	if (is63){
        		dirFloor++;
        		// Floor facings wrap from 15 back to 0 and wall facings from 7 back to 0, so the
        		// array lookups stay in range.
        		if (dirFloor > 15){
        			dirFloor = 0;
        		}
        		direction.field_146126_j = directions[dirFloor] + " ("+dirFloor+")";
        	} else {
        		dirWall++;
        		if (dirWall > 7){
        			dirWall = 0;
        		}
        		direction.field_146126_j = directionWall[dirWall] + " ("+dirWall+")";
        	}
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode){
        super.func_73869_a(key, keyCode);
        // Text is copied after every key so that updateSign, which reads only these strings, sees
        // the latest input.
        text1 = text1Field.func_146179_b();
        text2 = text2Field.func_146179_b();
        text3 = text3Field.func_146179_b();
        text4 = text4Field.func_146179_b();
        if (keyCode == BaseMod.proxy.keyCode){
            // The flag stays set until the next screen rebuild clears it.
            rPress = true;
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button){
        super.func_73864_a(x, y, button);
        if (button == 0){
            click = true;
        }
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks){
        func_146276_q_();
        if (BaseMod.debugMode){
            // The tinted box spans 320 by 240 pixels around the centre, because addX = width / 2 -
            // 160 and the right edge is width - addX = width / 2 + 160.
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x1A77FF77);
        }
        super.func_73863_a(x, y, partialTicks);
    }

    /**
     * Builds a new compound holding the old sign's position and the four current lines, then swaps
     * in a new sign loaded from it, so getTileEntity returns the edited copy and the earlier
     * object is left as it was.
     */
    public void updateSign(){
    	NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "Trap");
        tags.func_74768_a("x", sign.field_145851_c);
        tags.func_74768_a("y", sign.field_145848_d);
        tags.func_74768_a("z", sign.field_145849_e);
        tags.func_74778_a("Text1", text1);
        tags.func_74778_a("Text2", text2);
        tags.func_74778_a("Text3", text3);
        tags.func_74778_a("Text4", text4);
        
        sign = new TileEntitySign();
        sign.func_145839_a(tags);
    }
    
    @Override
	public TileEntity getTileEntity() {
		return sign;
	}

	@Override
	public void save() {}

	@Override
	public int getBlockID() {
		//63 is the standing sign, 68 the wall sign.
		return is63 ? 63 : 68;
	}
	
	@Override
	public int getMetadata(){
		// The facing of whichever form is active is returned, matching the block ID from
		// getBlockID.
		return is63 ? dirFloor : dirWall;
	}
}
