// Stand-in for the LuckyWheel library (rubikstudio.library), which no registry serves: one slice of the wheel.
package rubikstudio.library.model;

public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
