/*
 * Empty layer type that adds nothing to CCLayer.
 */
package com.solnotra.pescarpulpos;

import org.cocos2d.layers.CCLayer;

public class GameOverScene extends CCLayer {
}
