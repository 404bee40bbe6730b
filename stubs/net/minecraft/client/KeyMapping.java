// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {

    public final String name;
    public final int key;
    public final String category;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean m_90857_() {
        return down;
    }

    // Each press adds a click.
    public void setDown(boolean down) {
        // In Minecraft, setDown only sets the state and counts no click.
        clickCount += down ? 1 : 0;
        this.down = down;
    }
}
