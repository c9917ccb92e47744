/*
 * Plain serializable data holder for one story: number, name, chapter, image link and text.
 */
package belvotia.horror;

import java.io.Serializable;

class NovelStories implements Serializable {
    public int No;
    public String Name;
    public String Chapter;
    public String piclink;
    public String Story;

}
