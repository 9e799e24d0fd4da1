/*
 * Holds the game's shared static state and the helpers that build and place cocos2d nodes for a
 * 1280x800 design resolution. init() reads the real window size and derives G_SCALEX and G_SCALEY;
 * setScale then applies these to every sprite, label and button the factory methods create, and
 * getX/getY map design coordinates to screen points. Per-fish tables, z-order constants and
 * persisted settings (via PreferenceConnector in loadGameInfo/updateGameInfo) live here too.
 * init() must run before any scaling helper, and MainActivity must be assigned before playEffect
 * or the ad methods are called.
 */
package com.solnotra.pescarpulpos;

import android.content.Context;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class Global {

	/**
	 * Scene singletons, null until some scene stores itself here.
	 */
	public static GameScene g_lGameScene = null;
	public static GameOverScene g_lGameOverScene = null;
	public static MenuScene g_lMenuScene = null;
	public static final String PREFS = "POPTHEBALLOON_PREF";
	public static final float G_ORG_WIDTH = 1280;
	public static final float G_ORG_HEIGHT = 800;
	/**
	 * Real window size in points; 0 until init() fills them from CCDirector.
	 */
	public static float G_SWIDTH;
	public static float G_SHEIGHT;
	public static final float g_fscaleR = 1.0f;

	public static final int RATIO_XY = 0;
	public static final int RATIO_X = 1;
	public static final int RATIO_Y = 2;
	public static final int RATIO_NO = 3;

	public static boolean g_bMusicMute = false;
	/**
	 * Starts muted, but loadGameInfo overwrites it with false on first run or with the stored
	 * value afterwards.
	 */
	public static boolean g_bSoundMute = true;
	public static SoundEngine g_sSoundEngine = SoundEngine.sharedEngine();
	public static GAMEMODE g_gameMode = GAMEMODE.MODE_DEBUG;

	/*************************************
	 * Fish data
	 *************************************/
	public static int g_nCntFish = 8;
	/**
	 * Copied from g_nCntFish once at class load (8), so later changes to g_nCntFish do not carry
	 * over.
	 */
	public static int g_nCntPossibleFish = g_nCntFish;
	public static ArrayList<Fish> g_aryFish = new ArrayList<>();
	/**
	 * One slot per fish type, all null until filled elsewhere.
	 */
	public static CCAnimation[] g_frmFish = new CCAnimation[g_nCntFish];
	public static CCAnimation g_frmFishDied;
	public static int FISH_SMALL = 2;
	public static int FISH_NORMAL = 1;
	public static int FISH_MOVEMENT_CERTAIN_SPEED = 1;
	public static int FISH_MOVEMENT_UNCERTAIN_SPEED = 2;
	/**
	 * Indexed by fish type in step with g_nFishMoveDetail and g_nFishScore; all three tables hold
	 * 8 entries, matching g_nCntFish.
	 */
	public static int[] g_nFishMovement = { FISH_MOVEMENT_CERTAIN_SPEED, FISH_MOVEMENT_CERTAIN_SPEED,
			FISH_MOVEMENT_UNCERTAIN_SPEED, FISH_MOVEMENT_UNCERTAIN_SPEED,
			FISH_MOVEMENT_CERTAIN_SPEED, FISH_MOVEMENT_CERTAIN_SPEED, FISH_MOVEMENT_CERTAIN_SPEED,
			FISH_MOVEMENT_UNCERTAIN_SPEED };
	/**
	 * One triple per fish type; the certain-speed types (0, 1, 4, 5, 6) use only the first value
	 * and leave the other two at zero, while the uncertain-speed types fill all three.
	 */
	public static float[][][] g_nFishMoveDetail = { { { 12.0f, 0.0f, 0.0f } }, { { 15.0f, 0.0f, 0.0f } },
			{ { 1.0f, 10.0f, 1.5f } }, { { 1.5f, 15.0f, 2.5f } }, { { 6.0f, 0.0f, 0.0f } },
			{ { 13.0f, 0.0f, 0.0f } }, { { 14.0f, 0.0f, 0.0f } }, { { 2.0f, 7.0f, 1.0f } } };
	public static int[] g_nFishScore = { 0, 10, 20, 30, 40, 50, 60, 80 };

	/*************************************
	 * Common Functions
	 *************************************/
	public static float DISX(float X){
		// g_nScaleR is an int, but G_SCALEX is a float, so the division is done in float; with
		// g_nScaleR at 1 this is just X scaled to the screen.
		return G_SCALEX*X/g_nScaleR;
	}
	
	public static float DISY(float Y){
		return G_SCALEY*Y/g_nScaleR;
	}

	/**
	 * Maps a design-space x onto the real width, e.g. on a 1920-wide screen getX(640) =
	 * 1920*640/1280 = 960.
	 */
	public static float getX(float x) {
		return Global.G_SWIDTH * x / G_ORG_WIDTH;
	}

	/**
	 * Design y counts down from the top, cocos2d y counts up from the bottom, so the scaled value
	 * is subtracted from the height; on an 800-high screen getY(100) = 700.
	 */
	public static float getY(float y) {
		return Global.G_SHEIGHT - getNonScaledY(y);
	}
	public static float getNonScaledY(float y) {
		return Global.G_SHEIGHT * y / G_ORG_HEIGHT;
	}

	/**
	 * Evaluated at class load while G_SWIDTH and G_SHEIGHT are still 0, so both factors stay 0
	 * until init() recomputes them.
	 */
	public static float G_SCALEX = G_SWIDTH / G_ORG_WIDTH;
	public static float G_SCALEY = G_SHEIGHT / G_ORG_HEIGHT;
	public static int g_nScaleR = 1;

	/**
	 * name is given without the .png extension; x and y are used as screen points, not passed
	 * through getX/getY.
	 */
	public static CCSprite newSprite(String name, float x, float y,
			CCNode target, int zOrder, int nRatio) {

		CCSprite spr = CCSprite.sprite(name + ".png");
		setScale(spr, nRatio);
		spr.setPosition(CGPoint.ccp(x, y));
		target.addChild(spr, zOrder);

		return spr;
	}

	public static CCSprite newFrameSprite(String name, float x, float y,
			CCNode target, int zOrder, int nRatio) {

		// Differs from newSprite only in the extra true argument passed to CCSprite.sprite.
		CCSprite spr = CCSprite.sprite(name + ".png", true);
        setScale(spr, nRatio);
		spr.setPosition(CGPoint.ccp(x, y));
		target.addChild(spr, zOrder);

		return spr;
	}

	public static CCLabel newLabel(String str, float x, float y, String name,
			int fontSize, ccColor3B col, CCNode target) {
		CCLabel label = CCLabel.makeLabel(str, name, fontSize);
		label.setPosition(x, y);
        label.setColor(col);
		// Scaled uniformly by the X factor so the text keeps its aspect ratio.
		setScale(label, RATIO_X);
		target.addChild(label, ZORDER_LABEL);

		return label;
	}

	/**
	 * Same as newLabel but keeps the label at its native size.
	 */
	public static CCLabel newLabel_noScale(String str, float x, float y, String name,
										   int fontSize, ccColor3B col, CCNode target) {
		CCLabel label = CCLabel.makeLabel(str, name, fontSize);
		label.setPosition(x, y);
		label.setColor(col);
		target.addChild(label, ZORDER_LABEL);

		return label;
	}

	/**
	 * target is the receiver of the action selector, not a parent: the item is not added to any
	 * node, so the caller must put it into a menu. With bOne the same image serves both states,
	 * otherwise btn_<name>_normal/_pressed are used.
	 */
	public static CCMenuItemImage newButton(String imgname, float x, float y,
			CCNode target, String action, boolean bOne, int uRatio) {

		CCMenuItemImage btn = bOne ? CCMenuItemImage.item("btn_" + imgname + ".png", "btn_" + imgname + ".png", target, action)
				: CCMenuItemImage.item("btn_" + imgname + "_normal.png", "btn_" + imgname + "_pressed.png", target, action);

		setScale(btn, uRatio);
		btn.setPosition(x, y);

		return btn;
	}

	public static CCMenuItemImage newButton1(String imgname1, String imgname2, float x, float y,
										   CCNode target, String action, int uRatio) {

		// Takes full file names; imgname1 is used for both the normal and the disabled image.
		CCMenuItemImage btn = CCMenuItemImage.item(imgname1, imgname2, imgname1, target, action);

		setScale(btn, uRatio);
		btn.setPosition(x, y);

		return btn;
	}

	/**
	 * With bOne the two states use btn_<name>on/off images (no underscore); otherwise the second
	 * state swaps the normal and pressed images of the first, so it looks pressed while selected.
	 */
	public static CCMenuItemToggle newToggleButton(String imgname1, float x, float y,
			CCNode target, String action, boolean bOne, int uRatio) {
		CCMenuItemImage chk1 = bOne ? CCMenuItemImage.item("btn_" + imgname1 + "on.png", "btn_" + imgname1 + "on.png")
				: CCMenuItemImage.item("btn_" + imgname1 + "_normal.png", "btn_" + imgname1 + "_pressed.png");
		CCMenuItemImage chk2 = bOne ? CCMenuItemImage.item("btn_" + imgname1 + "off.png", "btn_" + imgname1 + "off.png")
				: CCMenuItemImage.item("btn_" + imgname1 + "_pressed.png", "btn_" + imgname1 + "_normal.png");

		CCMenuItemToggle chk = CCMenuItemToggle.item(target, action, chk1, chk2);
		setScale(chk, uRatio);
		chk.setPosition(x, y);

		return chk;
	}
	
	public static CCMenuItemSprite newButtonSprite(String imgName1, float x, float y, CCNode target, String action, boolean bOne, int uRatio){
		CCSprite spr1 = null;
		CCSprite spr2 = null;
		if(bOne){
			spr1 = CCSprite.sprite(String.format("btn_" + imgName1 + ".png"));
			spr2 = CCSprite.sprite(String.format("btn_" + imgName1 + ".png"));
		}else{
			spr1 = CCSprite.sprite(String.format("btn_" + imgName1 + "_normal.png"));
			spr2 = CCSprite.sprite(String.format("btn_" + imgName1 + "_pressed.png"));
		}
        CCMenuItemSprite msi1 = CCMenuItemSprite.item(spr1, spr2, target, action);
        // Centres the pressed sprite inside the normal one's box; with the 0.5 anchor set next,
        // its midpoint lands at half the width and height.
        spr2.setPosition(CGPoint.ccp(spr1.getBoundingBox().size.width / 2, spr1.getBoundingBox().size.height / 2));
		spr2.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		
		// Makes the pressed state appear 20% larger than the normal sprite, giving a pop effect on
		// touch.
		spr2.setScale(spr1.getScale() * 1.2f);
		setScale(msi1, uRatio);
        msi1.setPosition(CGPoint.ccp(x, y));
        return msi1;
	}

    public static CCSpriteFrame getSpriteFromAnimation(CCAnimation animation, int frameNum)
    {
        // frameNum must lie in 0..frames-1, otherwise get throws IndexOutOfBoundsException.
        ArrayList<CCSpriteFrame> frames = animation.frames();
        return frames.get(frameNum);
    }

	/**
	 * RATIO_XY stretches each axis separately; RATIO_X and RATIO_Y scale uniformly by one axis;
	 * RATIO_NO or any other value leaves the node's scale untouched.
	 */
	public static void setScale(CCNode item, int uRatio) {
		if (uRatio == RATIO_XY) {
			item.setScaleX(G_SCALEX);
			item.setScaleY(G_SCALEY);
		} else if (uRatio == RATIO_X) {
			item.setScale(G_SCALEX);
		} else if (uRatio == RATIO_Y) {
			item.setScale(G_SCALEY);
		}
	}

	// Number label centred horizontally on x, using the digit atlas
	public static CCLabelAtlas labelAtlas(int num, float x, float y, CCNode target, int uRatio) {
		String strNum = String.format("%d", num);
		// Glyphs are 19x22 cells in number.png, the first cell being the character '0'.
		CCLabelAtlas atlas = CCLabelAtlas.label(strNum, "number.png", 19, 22, '0');
		setScale(atlas, uRatio);
		// Shifts left by half the scaled text width: for 250 with G_SCALEX 1.5 that is 19*1.5*3/2
		// = 42.75 points. A minus sign counts toward the length like any digit.
		atlas.setPosition(getX(x) - 19.0f * G_SCALEX * strNum.length() / 2, getY(y));
		target.addChild(atlas, 1000);

		return atlas;
	}

	/**
	 * Must run once the director knows its window size and before anything reads G_SCALEX,
	 * G_SCALEY or G_SWIDTH/G_SHEIGHT.
	 */
	public static void init() {

		G_SWIDTH = CCDirector.sharedDirector().winSize().width;
		G_SHEIGHT = CCDirector.sharedDirector().winSize().height;
		G_SCALEX = G_SWIDTH * g_fscaleR / G_ORG_WIDTH;
		G_SCALEY = G_SHEIGHT * g_fscaleR / G_ORG_HEIGHT;
	}

	// Frames are named <name>00NN.png, in ascending or descending order
	public static CCAnimation newAnimation(String name, int startNum, int frameCount,
			boolean ascending, float delay) {
		// Frame numbers below 10 get a 000 prefix and the rest 00, e.g. startNum 8, frameCount 3
		// ascending adds 0008, 0009, 0010; descending adds them as 0010, 0009, 0008.
		CCAnimation animation = CCAnimation.animation("ani", delay);
		if (ascending) {
			for (int i = startNum; i < startNum + frameCount; i++) {
				if (i < 10)
					animation.addFrame(name + "000" + i + ".png");
				else
					animation.addFrame(name + "00" + i + ".png");
			}
			return animation;
		}
		for (int i = startNum + frameCount - 1; i >= startNum; i--) {
			if (i < 10)
				animation.addFrame(name + "000" + i + ".png");
			else
				animation.addFrame(name + "00" + i + ".png");
		}
		return animation;
	}

	/**
	 * Higher values draw above lower ones among siblings of one parent.
	 */
	public static int ZORDER_BACKGROUND = -1;
	public static int ZORDER_SKY = 0;
	public static int ZORDER_SHIP = 1;
	public static int ZORDER_SEA = 2;
	public static int ZORDER_ROPE = 3;
	public static int ZORDER_HOOK = 4;
	public static int ZORDER_HOOK_ARM = 5;
	/**
	 * Shares 5 with ZORDER_HOOK_ARM, so which of those two draws on top is not decided by z-order.
	 */
	public static int ZORDER_BOTTOM_OF_SEA = 5;
	public static int ZORDER_CHARACTER = 6;
	public static int ZORDER_CLOCK = 7;
	public static int ZORDER_LABEL = 8;
	public static int ZORDER_BUTTON = 9;
	public static int ZORDER_COLORLAYER = 10;
	public static int ZORDER_OTHERLAYER = 11;

	enum GAMEMODE {
		MODE_DEBUG, MODE_PRODUCT
	}

	public static void FX_BTN() {
	}
    public static void toolEffect(int effectID) {
    }

    public static boolean g_bRemoveAds = false;

	/**
	 * Needs CCDirector's activity to be set. FIRSTLOADING marks that defaults have been written
	 * once; on that first run the flags are reset and stored, and later runs load them from
	 * preferences.
	 */
	public static void loadGameInfo()
	{
		Context activity = CCDirector.sharedDirector().getActivity();
		if(!PreferenceConnector.readBoolean(activity,"FIRSTLOADING",false)) {
			PreferenceConnector.writeBoolean(activity, "FIRSTLOADING", true);
			g_bMusicMute = false;
			g_bSoundMute = false;
            g_bRemoveAds = false;
			g_bRate = false;
			g_nMaxScore = 0;
			updateGameInfo();
		}
		else{

			g_bMusicMute = PreferenceConnector.readBoolean(activity, "MUSIC", false);
			g_bSoundMute = PreferenceConnector.readBoolean(activity, "SOUND", false);
            g_bRemoveAds = PreferenceConnector.readBoolean(activity, "REMOVEADS", false);
			g_bRate = PreferenceConnector.readBoolean(activity, "RATEUS", false);
			g_nMaxScore = PreferenceConnector.readInteger(activity, "MAXSCORE", 0);

			// Writing the just-read values back leaves preferences unchanged but guarantees every
			// key exists.
			updateGameInfo();
		}
	}

	/**
	 * Persists the five current globals; call it after changing any of them or the change is lost
	 * on restart.
	 */
	public static void updateGameInfo()
	{
		Context activity = CCDirector.sharedDirector().getActivity();
		PreferenceConnector.writeBoolean(activity,"MUSIC",g_bMusicMute);
		PreferenceConnector.writeBoolean(activity, "SOUND", g_bSoundMute);
        PreferenceConnector.writeBoolean(activity, "REMOVEADS", g_bRemoveAds);
		PreferenceConnector.writeBoolean(activity, "RATEUS", g_bRate);
		PreferenceConnector.writeInteger(activity, "MAXSCORE", g_nMaxScore);
	}

	/**
	 * Passing -1 for anchorX or anchorY means use the sprite's own anchor. Returns a rect scaled
	 * from the bounding box and centred on the anchor point. Example: position (100,100), box
	 * 40x20, anchor 0.5, scale 0.5 gives bottom-left (80,90) and the rect (90,95,20,10), centred
	 * on (100,100).
	 */
	public static CGRect realRectofThis(CCSprite sprite, float anchorX, float anchorY, float scaleX, float scaleY){
		if(anchorX == -1.0f)
			anchorX = sprite.getAnchorPoint().x ;
		if(anchorY == -1.0f)
			anchorY = sprite.getAnchorPoint().y;
		float fx0 =  sprite.getAnchorPoint().x ;
		float fy0 = sprite.getAnchorPoint().y;
		
		float fx1 = sprite.getBoundingBox().size.width;
		float fy1 = sprite.getBoundingBox().size.height;
		float fx2 = fx1 * scaleX;
		float fy2 = fy1 * scaleY;
		
		// Bottom-left corner of the unscaled box, found by backing off from the position by the
		// anchor fraction of its size.
		float fx3 = sprite.getPosition().x - sprite.getBoundingBox().size.width * fx0;
		float fy3 = sprite.getPosition().y - sprite.getBoundingBox().size.height * fy0;
		
		float fx4 = anchorX * fx1 + fx3 - fx2/2;
		float fy4 = anchorY * fy1 + fy3 - fy2/2;
		
		return CGRect.make(fx4, fy4, fx2, fy2);
	}

	public static String GAME_TITLE = "Fishing Game";

	public static String REVMOB_APP_ID = "";
	public static String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	public static String CHARTBOOST_APP_SIG = "YOUR_CHARTBOOST_APP_SIGNATURE";
	public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String MY_INTERSTITIAL_UNIT_ID = "";
	public static String LEADERBOARD_APP_ID = "";
	public static String LEADERBOARD_ID = "";
	public static String SHARE_TEXT = "I scored %d points in The Gopher.";
	
	public static String RATE_TITLE = "The Gopher";
	public static String RATE_MESSAGE = "If you like The Gopher, please rate it with 5 stars! Thanks!";
	
	public static String PUBLIC_KEY = "";
	
	public static String featureRemoveAds = "REMOVEADS";

	static final int RC_REQUEST = 10001;
	public static HarpoonActivity MainActivity = null;

	// Sound
	static public void playBgSound() {
	}

	/**
	 * stringId is handed straight to SoundEngine together with MainActivity, so MainActivity must
	 * be non-null; nothing plays while g_bSoundMute is true.
	 */
	static public void playEffect(int stringId) {
		if (!g_bSoundMute)
			SoundEngine.sharedEngine().playEffect(MainActivity,stringId);
	}

	// Score
	static public int g_nScore = 0;
	static public int g_nMaxScore = 0;
	static public int g_nLevel = 1;

	static public boolean g_bRate = false;

	/**
	 * Time to travel from start to end at speed units per second, e.g. (800 - 200) / 300 = 2.0;
	 * negative when end is above start.
	 */
	static public float getDuration(float start, float end, float speed) {
		return (start - end) / speed;
	}

	/**
	 * The node's scale is reset to fromScale first. Both branches end at toScale: ScaleTo sets it
	 * outright, while ScaleBy multiplies by the ratio toScale/fromScale.
	 */
	public static void scaleAnimation(CCNode node, float fromScale, float toScale, float duration, boolean bTo) {
		node.setScale(fromScale);
		if (bTo)
			node.runAction(CCScaleTo.action(duration, toScale));
		else
			node.runAction(CCScaleBy.action(duration, toScale / fromScale));
	}

	/**
	 * With bTo, (x, y) is the target position; otherwise it is an offset from the current one.
	 */
	public static void moveAnimation(CCNode node, float x, float y, float duration, boolean bTo) {
		if (bTo)
			node.runAction(CCMoveTo.action(duration, CGPoint.ccp(x, y)));
		else
			node.runAction(CCMoveBy.action(duration, CGPoint.ccp(x, y)));
	}

	public static void fadeAnimation(CCNode node, boolean bIn, float duration) {
		if (bIn)
			node.runAction(CCFadeIn.action(duration));
		else
			node.runAction(CCFadeOut.action(duration));
	}

	/**
	 * The node must be a CCSprite with a parent, otherwise the cast or getParent() call fails. The
	 * parent is treated as screen-sized: its anchor offset is anchor times G_SWIDTH/G_SHEIGHT, and
	 * the child's position is scaled from design space with getX/getNonScaledY.
	 */
	public static CGPoint getRelativePosOnSprite(CCNode sprite)
	{
		CCSprite ccsprite = (CCSprite)sprite;
		return CGPoint.make(
                ccsprite.getParent().getPosition().x
                        - ccsprite.getParent().getAnchorPoint().x
                        * G_SWIDTH
                        + getX(ccsprite.getPosition().x
                ) * g_nScaleR,
                ccsprite.getParent().getPosition().y
                        - ccsprite.getParent().getAnchorPoint().y
                        * G_SHEIGHT
                        + getNonScaledY(ccsprite.getPosition().y   * g_nScaleR));
	}

	/**
	 * Same conversion as getRelativePosOnSprite, applied to the bounding box origin, with the
	 * width and height scaled from design space as well.
	 */
	public static CGRect getRelativeBoundingBoxOnSprite(CCNode sprite)
	{
		CCSprite ccsprite = (CCSprite)sprite;
		return CGRect.make(
				ccsprite.getParent().getPosition().x
                        - ccsprite.getParent().getAnchorPoint().x
                        * G_SWIDTH
                        + getX(ccsprite.getBoundingBox().origin.x
                ) * g_nScaleR
                , ccsprite.getParent().getPosition().y
                        - ccsprite.getParent().getAnchorPoint().y
                        * G_SHEIGHT
                        + getNonScaledY(ccsprite.getBoundingBox().origin.y
                ) * g_nScaleR, getX(ccsprite.getBoundingBox().size.width
        ) * g_nScaleR, getNonScaledY(ccsprite.getBoundingBox().size.height
        ) * g_nScaleR);
	}

	/**
	 * Like getRelativePosOnSprite, but the child's position is taken as screen points and added
	 * without scaling.
	 */
	public static CGPoint getRelativePosOnLayer(CCNode sprite)
	{
		CCSprite ccsprite = (CCSprite)sprite;
		return CGPoint
                .make(ccsprite.getParent().getPosition().x
                - ccsprite.getParent().getAnchorPoint().x
                * G_SWIDTH
                + ccsprite.getPosition().x
        ,
                ccsprite.getParent().getPosition().y
                        - ccsprite.getParent().getAnchorPoint().y
                        * G_SHEIGHT
                        + ccsprite.getPosition().y
        );
	}

	/**
	 * Only adds the parent's position to the box origin; unlike the other relative helpers it does
	 * not subtract the parent's anchor offset.
	 */
	public static CGRect getRelativeBoundingBoxOnLayer(CCNode sprite)
	{
		CCSprite ccsprite = (CCSprite)sprite;
		return CGRect
                .make(ccsprite.getParent().getPosition().x
                        + ccsprite.getBoundingBox().origin.x
                        ,
                        ccsprite.getParent().getPosition().y
                                + ccsprite.getBoundingBox().origin.y
                        , ccsprite.getBoundingBox().size.width
                , ccsprite.getBoundingBox().size.height
        );
	}

    /**
     * Resizes a rect about its centre, e.g. (0,0,100,50) with scales 0.8 and 0.6 becomes
     * (10,10,80,30).
     */
    public static CGRect getRequiredRect(CGRect rt, float scaleX, float scaleY) {
		return CGRect.make(rt.origin.x + (1-scaleX)/2 * rt.size.width
                , rt.origin.y + (1-scaleY)/2 * rt.size.height
                , rt.size.width *  scaleX
                , rt.size.height *  scaleY
        );
    }

    public static void showFullAds() {
        // Stored call counter, starting at -1 when unset; since -1 % 5 is -1 in Java the first
        // call shows nothing, the second (counter 0) shows an interstitial, then every fifth call
        // after that.
        int nAds = PreferenceConnector.readInteger(MainActivity, "ADS", -1);

        // Chartboost is called on the UI thread, while the counter is read and written on the
        // calling thread.
        MainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!g_bRemoveAds) {
                    if ((nAds % 5) == 0) {
                        Chartboost.showInterstitial("Default");
                    }
                }
            }
        });
        // The counter advances on every call, including when ads are removed.
        PreferenceConnector.writeInteger(MainActivity, "ADS", nAds + 1);

    }

	public static void showBanner(){

		MainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public static void hideBanner(){

		MainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public static void showMoreApps() {

		MainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
}
