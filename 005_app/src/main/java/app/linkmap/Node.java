/*
 * Holds one value in a doubly linked list; next and prev have only getters, so only package code
 * relinks nodes.
 */
package app.linkmap;

public class Node {
    Object value;
    Node next;
    Node prev;
    Node(Object obj){
        this.value = obj;
    }
    public Node getNext() {
        return next;
    }
    public Node getPrev() {
        return prev;
    }
    public void setValue(Object val){
        this.value = val;
    }
    public Object getValue(){
        return this.value;
    }
}
