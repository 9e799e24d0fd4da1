/*
 * Builds the main menu: sky and sea backgrounds, plus two buttons in one CCMenu whose taps reach
 * onAction, which tells them apart by tag. Play swaps in a new scene holding a fresh GameScene.
 * Leaderboard starts FirstActivity through Global.MainActivity, which must already be set.
 */
package com.solnotra.pescarpulpos;

import android.content.Intent;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * Main menu: Play starts a new game, Leaderboard opens the leaderboards.
 */
public class MenuScene extends BaseScene {

	public MenuScene()
	{
		createBackground();
		createSprite();
		createLabel();
		createButton();
	}

	/**
	 * The sky hangs by its top edge from Global.getY(0) and the sea stands on its bottom edge at y
	 * 0, both centred across the screen.
	 */
	@Override
	public void createBackground()
	{
		// draw sky
		Global.newSprite("bg_sky", Global.G_SWIDTH/2, Global.getY(0), this, Global.ZORDER_SKY, Global.RATIO_XY).setAnchorPoint(CGPoint.ccp(0.5f, 1));
		// draw sea
		Global.newSprite("bg_sea", Global.G_SWIDTH/2, 0, this, Global.ZORDER_SEA, Global.RATIO_XY).setAnchorPoint(CGPoint.ccp(0.5f, 0));
	}

	@Override
	public void createSprite()
	{
	}

	//Create Menu Buttons
	@Override
	public void createButton()
	{
		//Play Button
		CCMenuItemSprite mPlay = Global.newButtonSprite("play", Global.G_SWIDTH/2, Global.getY(350), this, "onAction", true, Global.RATIO_X);
		//Leaderboard Button
		CCMenuItemSprite mLeaderboard = Global.newButtonSprite("leaderboard", Global.G_SWIDTH/2, Global.getY(500), this, "onAction", true, Global.RATIO_X);

		// onAction switches on these tags and tests find the buttons by them, so keep them unique
		// and matched to its cases.
		mPlay.setTag(201);
		mLeaderboard.setTag(202);

		CCMenu menu = CCMenu.menu(mPlay, mLeaderboard);
		// With the menu at the origin, the items' positions count unchanged.
		menu.setPosition(CGPoint.ccp(0, 0));
		addChild(menu, Global.ZORDER_BUTTON);
	}

	@Override
	public void createLabel()
	{
	}

	@Override
	public void onAction(Object sender) {
		CCMenuItem button = (CCMenuItem) sender;

		switch (button.getTag()) {
		case 201: // Play Button
			CCScene scene = CCScene.node();
			scene.addChild(new GameScene());
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case 202: // Leaderboard Button
			Global.MainActivity.startActivity(new Intent(Global.MainActivity, FirstActivity.class));
			break;
		}
	}
}
