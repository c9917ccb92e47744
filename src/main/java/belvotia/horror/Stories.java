/*
 * Plain serializable holder of one story's name, chapter, number and text.
 */
package belvotia.horror;

import java.io.Serializable;

class Stories implements Serializable {
    public String Name;
    public String Chapter;
    public int No;
    public String Story;
}
