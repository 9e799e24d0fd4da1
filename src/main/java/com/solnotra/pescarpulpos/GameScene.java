package com.solnotra.pescarpulpos;

import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Main play layer: it drops the hook on touch, catches fish that touch it, runs the 60-second
 * level timer, and shows the Ready, Time Up and Game Over popups.
 */
public class GameScene extends BaseScene {
	CCMenu mGameOverMenu;	//Menu on Game Over popup window
	CCMenu mTimeUpMenu;	//Menu on Time UP popup window
	float BANNER_HEIGHT;	//Banner Height depending on Screen resolution

	public CCSprite m_sShip;			//Fishing Boat sprite
	public CCSprite m_sHookArm;			//Hook Arm sprite
	public CCSprite m_sRope;			//Rope sprite
	public CCSprite m_sHook;			//Hook sprite
	public CCSprite m_sReady;			//Ready Popup sprite
	public CCSprite m_sTimeUp;			//Time UP Popup sprite
	public CCSprite m_sGameOver;		//Game Over Popup sprite
	CCProgressTimer m_sClock;			//Timer
	public CCSprite m_sTarget;			//Target background
	public CCSprite m_sThisTrip;		//This Trip background
	public CCSprite m_sTotalScore;		//Total Score background
	public CCSprite m_sScored;			//Added Score sprite

	public CCLabel m_lbtTarget;
	public CCLabel m_lbtThisTrip;
	public CCLabel m_lbtTotalScore;
	public CCLabel m_lbtReadyTarget;
	public CCLabel m_lbtLevel;
	public CCLabel m_lbtScored;
	
	public int m_nTarget = 0;			//Target amount to clear for level
	public int m_nLevel = 1;			//Current level
	public int m_nScore = 0;			//Score for the current trip
	public int m_nTotalScore = 0;		//Total score for all levels
	public int m_nCntAddFish = 0;		//Count to add new fish
	public int m_nCntTime = 0;			//Each Frame count
	public int m_nTimer = 60;					//Count down timer for level
	public int m_nGetScore = 0;							//Catched Fish's score
	
	public float m_fRopeScaleY = 1;			//Initial rope scaleY
	
	public boolean m_bFalling = false;		//Flag for hook falling
	public boolean m_bLifting = false;		//Flag for hook lifting
	public boolean m_bCatched = false;		//Flag whether the hook catched fish
	
	public GameScene()
	{
		//Draw sky and sea for Backgournd
		createBackground();
		
		//Create Clock, Targe description, This Trip, Total Score description
		createSprite();
		
		//Create Labels for above description sprites
		createLabel();
		createButton();

		//Game Loop
		schedule("updateMe", 0.01f);	//Update me every 1/100 sec
		
		// Must run after createSprite, because it reads the rope's starting scale.
		initVariable();		//Initialize variables: Fish Array, Level, Score, Rope
		// getReady raises the level by one, so resetting it to 0 in initVariable starts play at
		// level 1.
		getReady();			//Make Ready Game Ready for First play
	}

	//Initialize variables: Fish Array, Level, Score, Rope
	public void initVariable()
	{
		// init the array
		Global.g_aryFish = null;
		Global.g_aryFish = new ArrayList<Fish>();
		// init the level and score
		m_nLevel = 0;
		m_nScore = 0;
		m_nTotalScore = 0;
		// init the scaleY of rope
		m_fRopeScaleY = m_sRope.getScaleY();
	}

	@Override
	public void createBackground()
	{
		BANNER_HEIGHT = Global.getNonScaledY(80);
		
		// draw sky
		Global.newSprite("bg_sky", Global.G_SWIDTH/2, Global.getY(0), this, Global.ZORDER_SKY, Global.RATIO_XY).setAnchorPoint(CGPoint.ccp(0.5f, 1));
		// draw sea
		Global.newSprite("bg_sea", Global.G_SWIDTH/2, 0, this, Global.ZORDER_SEA, Global.RATIO_XY).setAnchorPoint(CGPoint.ccp(0.5f, 0));
		// draw bottom sea
		Global.newSprite("bg_lowerpanel", Global.G_SWIDTH/2, 0, this, Global.ZORDER_BOTTOM_OF_SEA, Global.RATIO_XY).setAnchorPoint(CGPoint.ccp(0.5f, 0));
	}

	@Override
	public void createSprite()
	{
		// Fishing Boat Sprite
		m_sShip = Global.newSprite("fisherman", Global.G_SWIDTH/2, Global.getY(67), this, Global.ZORDER_SHIP, Global.RATIO_Y);
		m_sShip.runAction(CCRepeatForever.action(CCSequence.actions(CCMoveBy.action(0.5f, CGPoint.ccp(0, Global.getNonScaledY(5))), CCMoveBy.action(0.5f, CGPoint.ccp(0, -Global.getNonScaledY(5))))));
		
		// Target Background, This Trip Background, Score Background
		m_sTarget = Global.newSprite("menu_target", Global.getX(150), Global.getY(100), this, Global.ZORDER_CLOCK, Global.RATIO_XY);
		m_sThisTrip = Global.newSprite("menu_thistrip", Global.getX(340), Global.getY(100), this, Global.ZORDER_CLOCK, Global.RATIO_XY);
		m_sTotalScore = Global.newSprite("menu_mystash", Global.getX(1127), Global.getY(100), this, Global.ZORDER_CLOCK, Global.RATIO_XY);
		//Timer
		Global.newSprite("clock", Global.G_SWIDTH-Global.getX(100), Global.getY(701)+BANNER_HEIGHT, this, Global.ZORDER_CLOCK, Global.RATIO_X).setOpacity(128);
		
		//Set Opacity for Description Background
		m_sTarget.setOpacity(128);
		m_sThisTrip.setOpacity(128);
		m_sTotalScore.setOpacity(128);
		
		//Timer with progress(Clock changing from Full to Black)
		m_sClock = CCProgressTimer.progress("clock1.png");
		m_sClock.setPosition(CGPoint.ccp(Global.G_SWIDTH - Global.getX(100), Global.getY(701)+BANNER_HEIGHT));
		Global.setScale(m_sClock, Global.RATIO_X);
		addChild(m_sClock, Global.ZORDER_CLOCK);
		m_sClock.setType(0);

		//Ready game popup
		m_sReady = Global.newSprite("menu_maxready", Global.G_SWIDTH/2, Global.G_SHEIGHT/2, this, Global.ZORDER_OTHERLAYER, Global.RATIO_X);
		//Time UP popup
		m_sTimeUp = Global.newSprite("timesup", Global.G_SWIDTH/2, Global.G_SHEIGHT/2, this, Global.ZORDER_OTHERLAYER, Global.RATIO_X);
		//GAME OVER popup
		m_sGameOver = Global.newSprite("menu_gameover", Global.G_SWIDTH/2, Global.G_SHEIGHT/2, this, Global.ZORDER_OTHERLAYER, Global.RATIO_X);
		//Initially set unvisible
		m_sReady.setVisible(false);
		m_sTimeUp.setVisible(false);
		m_sGameOver.setVisible(false);

		//Hook Arm sprite
		m_sHookArm = Global.newSprite("hook_arm", Global.getX(620), Global.getY(90), this, Global.ZORDER_HOOK_ARM, Global.RATIO_Y);
		//Rope sprite
		m_sRope = Global.newSprite("rope", Global.getX(620), Global.getY(103), this, Global.ZORDER_ROPE, Global.RATIO_Y);
		m_sRope.setAnchorPoint(CGPoint.ccp(1, 1));
		//Hook sprite
		m_sHook = Global.newSprite("hook", Global.getX(620), m_sRope.getPosition().y - m_sRope.getBoundingBox().size.height, this, Global.ZORDER_HOOK, Global.RATIO_Y);
		m_sHook.setAnchorPoint(CGPoint.ccp(1, 0));

		// Added Score sprite
		m_sScored = Global.newSprite("pop_up", Global.getX(511), Global.getY(95), this, Global.ZORDER_CHARACTER, Global.RATIO_Y);
		//Initially set unvisible
		m_sScored.setVisible(false);
	}
	
	//Create Menu Buttons
	@Override
	public void createButton()
	{
		//GAMEOVER Popup
		//Replay Button
		CCMenuItemSprite mReplay = Global.newButtonSprite("playagain", 278, 117, this, "onAction", true, Global.RATIO_NO);
		//Back to Main Menu Button
		CCMenuItemSprite mBackMenu = Global.newButtonSprite("backtomenu_over", 558, 117, this, "onAction", true, Global.RATIO_NO);
		
		// Tags 101-104 are the keys onAction switches on.
		mReplay.setTag(101);
		mBackMenu.setTag(102);

		mGameOverMenu = CCMenu.menu(mReplay, mBackMenu);
		mGameOverMenu.setPosition(CGPoint.ccp(0, 0));
		m_sGameOver.addChild(mGameOverMenu);
		
		//TIME UP Popup
		//Continue Button
		CCMenuItemSprite mContinue = Global.newButtonSprite("fishing", 679, 146, this, "onAction", true, Global.RATIO_NO);
		//quit Button
		CCMenuItemSprite mQuit = Global.newButtonSprite("cash", 345, 146, this, "onAction", true, Global.RATIO_NO);
		
		mContinue.setTag(103);
		mQuit.setTag(104);

		mTimeUpMenu = CCMenu.menu(mContinue, mQuit);
		mTimeUpMenu.setPosition(CGPoint.ccp(0, 0));
		m_sTimeUp.addChild(mTimeUpMenu);
	}
	
	//Create Label for sprites
	@Override
	public void createLabel()
	{
		m_lbtTarget = Global.newLabel("0", 70, 28, "LUCKIESTGUY.TTF", 50, ccColor3B.ccBLUE, m_sTarget);
		m_lbtThisTrip = Global.newLabel("0", 70, 28, "LUCKIESTGUY.TTF", 50, ccColor3B.ccBLUE, m_sThisTrip);
		m_lbtTotalScore = Global.newLabel("0", 105, 38, "LUCKIESTGUY.TTF", 50, ccColor3B.ccRED, m_sTotalScore);
		m_lbtReadyTarget = Global.newLabel("0", 76, 59, "LUCKIESTGUY.TTF", 50, ccColor3B.ccBLUE, m_sReady);
		m_lbtLevel = Global.newLabel("1", 453, 59, "LUCKIESTGUY.TTF", 50, ccColor3B.ccBLUE, m_sReady);
		m_lbtScored = Global.newLabel("0", 74, 74, "LUCKIESTGUY.TTF", 50, ccColor3B.ccRED, m_sScored);
	}

	@Override
	public void onAction(Object sender) {
		CCMenuItem button = (CCMenuItem) sender;
		CCScene scene = CCScene.node();
		
		switch (button.getTag()) {
		case 101: // Replay Button
			scene.addChild(new GameScene());
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case 102: // Back To Menu Button
			scene.addChild(new MenuScene());
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case 103: // Continue Button
			// Get Ready
			getReady();
			break;
		case 104: // Quit Button
			// Hide Time Up Popup window
			m_sTimeUp.setVisible(false);
			// Add the passed trip to the total before it is compared with the best score
			m_nTotalScore = m_nTotalScore + m_nScore;
			// Display Game Over Popup
			gameOver();
			break;
		}

	}

	// =============================================================
	//				Game Loop
	// =============================================================
	
	// Update the game. Add new fish. Process Hook Moving, Determine Colliding Fishes
	public void updateMe(float dt) 
	{
		// Counts update ticks since the last fish spawned; it is reset when a fish is added.
		m_nCntTime = m_nCntTime + 1;
		
		if (m_bFalling == true || m_bLifting == true) 
		{
			// move the hook with the rope
			m_sHook.setPosition(CGPoint.ccp(
					m_sHook.getPosition().x,
					m_sRope.getPosition().y - m_sRope.getBoundingBox().size.height));

			// Fish are only caught on the way down and only before the first catch of this drop.
			if (m_bFalling == true && m_nGetScore == 0) {

				// check if the hook touch the fishes
				for (int i = 0; i < Global.g_aryFish.size(); i++) 
				{
					// removeMe deletes from this list during the loop; the index steps back after a
					// catch so that the next fish is checked too.
					Fish fish = Global.g_aryFish.get(i);
					// if the hook touch a fish, it will take it up.
					if (CGRect.intersects(fish.getBoundingBox(), m_sHook.getBoundingBox()) == true) 
					{
						// Touching fish type 0 ends the drop at once: the rope retracts with no
						// catch and the remaining fish are not checked.
						if (fish.m_nFishType == 0)
						{
							m_sRope.stopAllActions();
							m_sRope.runAction(CCSequence.actions(CCCallFuncN.action(this, "pleaseLiftRope"), CCScaleTo.action(1.0f, m_sRope.getScaleX(), m_fRopeScaleY), CCCallFuncN.action(this, "lifted")));
							return;
						}
						// Increase Catched Fish's Score
						m_nGetScore += fish.m_nScore;
						// Draw Catched Fish under Hook
						CCSprite catchedFish = Global.newSprite("fish_" + (fish.m_nFishType + 1) + "3", m_sHook.getBoundingBox().size.width / 2, m_sHook.getBoundingBox().size.height / 2, m_sHook, 1, Global.RATIO_NO);
						catchedFish.setFlipX(fish.m_nDirection == Fish.DIRECTION_TO_RIGHT);
						// Matches the caught-fish sprite to the size of the fish that was caught.
						catchedFish.setScale(catchedFish.getScale() / fish.m_nSize);
						
						// Remove the catched fish
						fish.removeMe(null);
						i--;
					}
				}
				// The rope first stretches another 30% before it retracts, so a catch pulls it
				// lower for a moment.
				if (m_nGetScore > 0)
				{
					m_sRope.stopAllActions();
					m_sRope.runAction(CCSequence.actions(CCScaleTo.action(1.0f, m_sRope.getScaleX(), m_sRope.getScaleY()*1.3f), CCCallFuncN.action(this, "pleaseLiftRope"), CCScaleTo.action(1.0f, m_sRope.getScaleX(), m_fRopeScaleY), CCCallFuncN.action(this, "lifted")));
				}
			}
			
		}
		
		// A fish spawns every m_nCntAddFish ticks; at level 1 that is 48 ticks.
		if(m_nCntAddFish<=m_nCntTime)
		{	//Create Fish
			m_nCntTime = 0;
			Fish fish = Fish.fish(this);
			Global.g_aryFish.add(fish);
		}
	}
	
	// Count Down the timer
	public void mainThread(float dt)
	{
		m_nTimer = m_nTimer - 1;
		// Clock shows the share of time left: with 45 seconds left it shows 75%.
		m_sClock.setPercentage(m_nTimer / 60.0f * 100.0f);

		// The level passes only if the score reaches the target; either way the countdown stops
		// here.
		if (m_nTimer == 0) {
			setIsTouchEnabled(false);
			if (m_nTarget<=m_nScore)
				timeUp();
			else
				gameOver();
			unschedule("mainThread");
		}
	}
	
	// Make Ready Game Ready for Level
	public void getReady()
	{
		// Runs both for the first level and after Continue, moving one level forward each time.
		m_nLevel = m_nLevel + 1;
		Log.d("LEVEL", "" + m_nLevel);
		// init counter
		m_nCntTime = 0;
		
		//Diable Menu Buttons
		mGameOverMenu.setIsTouchEnabled(false);
		mTimeUpMenu.setIsTouchEnabled(false);

		// init the target score
		// Target = Level*80 + rand(0~ level*30)
		int nRange = m_nLevel*30;
		// Level 2 gives 160 plus 0..59. nRange is never 0 here because the level is at least 1.
		m_nTarget = 
				( m_nLevel* 80 ) + (((int) (Math.random() * 1000)) % nRange);
		//Hide Time Up Popup
		m_sTimeUp.setVisible(false);
		// decide the frame count between new fish
		if (m_nLevel <= 10)
			m_nCntAddFish = 50 - m_nLevel*2;
		// Past level 6 the number of possible fish types stays at 8.
		if (m_nLevel <= 6)
			Global.g_nCntPossibleFish = m_nLevel + 2;
		
		// Update Total Score
		m_nTotalScore = m_nTotalScore + m_nScore;
		// init This Trip score
		m_nScore = 0;
		// display the labels
		m_lbtTarget.setString(String.format("%d", m_nTarget));
		m_lbtThisTrip.setString(String.format("%d", m_nScore));
		m_lbtTotalScore.setString(String.format("%d", m_nTotalScore));
		m_lbtReadyTarget.setString(String.format("%d", m_nTarget));
		m_lbtReadyTarget.setAnchorPoint(CGPoint.ccp(0, 0.5f));
		m_lbtLevel.setString(String.format("%d", m_nLevel));
		m_sReady.setVisible(true);

		// The Ready popup stays up for 3 seconds before play and the timer begin.
		runAction(CCSequence.actions(CCDelayTime.action(3.0f), CCCallFuncN.action(this, "startGame")));
	}

	// Start Level
	public void startGame(Object sender) 
	{
		// disable the menu
		mGameOverMenu.setIsTouchEnabled(false);
		mTimeUpMenu.setIsTouchEnabled(false);
		// enable the screen
		setIsTouchEnabled(true);
		// hide READY popup
		m_sReady.setVisible(false);
		//Count Down to 60 Sec Timer
		m_nTimer = 60;
		m_sClock.setPercentage(100.0f);
		// mainThread runs once per second and removes its own schedule when the timer reaches 0.
		schedule("mainThread", 1.0f);
	}

	// Time Up Event
	public void timeUp() 
	{
		//Show Time Up Popup
		mTimeUpMenu.setIsTouchEnabled(true);
		m_sTimeUp.setVisible(true);
	}

	// Game Over Event
	public void gameOver() 
	{
		//Show Game Over Popup
		mGameOverMenu.setIsTouchEnabled(true);
		m_sGameOver.setVisible(true);

		// display ad
		Global.showFullAds();
		
		//Compare Total Score with Max Score and Save
		if ( Global.g_nMaxScore < m_nTotalScore)
		{
			Global.g_nMaxScore = m_nTotalScore;
			Global.updateGameInfo();
		}
	}
	
	//Internal notification method
	public void pleaseLiftRope(Object sender)
	{
		// Called partway through the rope sequence to switch from dropping to lifting, which stops
		// any further catches.
		m_bFalling = false;
		m_bLifting = true;
	}
	public void lifted(Object sender) 
	{
		m_bLifting = false;
		if (m_nGetScore>0)
		{
			// Removes the caught-fish sprites attached to the hook before the score popup blinks.
			m_sHook.removeAllChildren(true);
			m_sScored.setVisible(false);
			m_lbtScored.setString("" + m_nGetScore);
			
			m_sScored.runAction(CCSequence.actions(CCBlink.action(2, 4), CCCallFuncN.action(this, "disableScored")));
			
			m_nScore += m_nGetScore;
			m_lbtThisTrip.setString("" + m_nScore);
		}
	}
	//Disable Score sprite on Hook
	public void disableScored(Object sender)
	{
		m_sScored.setVisible(false);
	}
	//Implement Hook Falling Functionality
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		// A touch starts a drop only while the hook is at rest, so taps during a drop or lift are
		// ignored.
		if (m_bLifting == false && m_bFalling == false)
		{
			m_bFalling = true;
			m_nGetScore = 0;
			
			
			// The rope stretches to 11 times its length over 1 second, then goes back to its
			// starting scale.
			m_sRope.runAction(CCSequence.actions(CCScaleTo.action(1.0f, m_sRope.getScaleX(), m_sRope.getScaleY() * 11.0f), CCCallFuncN.action(this, "pleaseLiftRope"), CCScaleTo.action(1.0f, m_sRope.getScaleX(), m_fRopeScaleY), CCCallFuncN.action(this, "lifted")));
		}
		return super.ccTouchesBegan(event);
	}
}
