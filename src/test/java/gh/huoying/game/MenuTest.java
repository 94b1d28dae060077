package gh.huoying.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest extends GameTest {
	@Test
	public void startShowsBothLogosAndTheTitleThenTheMenu() {
		assertEquals(5, mc.canvasIndex);
		toMenu();
	}
}
