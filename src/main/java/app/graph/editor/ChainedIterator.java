package app.graph.editor;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of two iterators, one after the other.
 */
final class ChainedIterator implements Iterator {
    /**
     * collection of iterators
     */
    private final Iterator[] chain;

    /**
     * current iterator
     */
    private int current;

    /**
     * Constructs a new ChainedIterator
     * 
     * @param before
     *            iterator that comes first if beforeFirst is true
     * @param after
     *            iterator that comes first if beforeFirst is false
     * @param beforeFirst
     *            which iterator should be output first
     */
    ChainedIterator(Iterator before, Iterator after, boolean beforeFirst) {
        if (beforeFirst) {
            this.chain = new Iterator[] { before, after };
        } else {
            this.chain = new Iterator[] { after, before };
        }
        this.current = 0;
    }

    /**
     * @see java.util.Iterator#hasNext()
     */
    public boolean hasNext() {
        // Skipping an exhausted iterator is permanent. An earlier iterator is not consulted again,
        // even if it later gains elements.
        while (current < chain.length) {
            if (chain[current].hasNext()) return true;
            current++;
        }
        return false;
    }

    /**
     * @see java.util.Iterator#next()
     */
    public Object next() {
        // hasNext moves current to the first iterator that still has elements.
        // NoSuchElementException is thrown once both are exhausted.
        if (hasNext()) return chain[current].next();
        throw new NoSuchElementException();
    }

    /**
     * @see java.util.Iterator#remove()
     */
    public void remove() {
        // Removal is never supported, whatever the underlying iterators allow.
        throw new UnsupportedOperationException();
    }

}
