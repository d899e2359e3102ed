package model;

/**
 * One cell of the level grid. selected marks the newest unlocked level.
 */
public class LevelItem {
    public boolean selected;
}
