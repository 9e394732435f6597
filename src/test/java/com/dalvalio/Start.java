package com.dalvalio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches Main, taps Start, flies for ten seconds and prints what the player sees. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		Play play = new Play();
		play.idle(2.5);
		play.tap(Play.START);
		play.fly(10);
		System.out.println("Score drawn: " + play.score() + "; plane at y " + play.plane().getY()
				+ "; blocks on screen: " + play.on(Wall.class).size() + "; menu up, item IDs "
				+ play.menu() + " (1 Start, 2 pause button, 3 Restart, 4 Continue, 5 Exit)");
	}
}
