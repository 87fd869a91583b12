package com.dalteza.niaga;

import java.util.Random;

public class SketchwareUtil {
	
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: (1, 16) gives nextInt(16), 0 to 15, plus 1.
		return random.nextInt(_max - _min + 1) + _min;
	}
}
