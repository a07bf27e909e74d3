/*
 * Predicate helpers over any Iterable, using RxJava Func1 as the test or mapping function, each
 * walking the sequence once in iteration order. indexOf backs any. find throws when nothing
 * matches, and its default-value and Optional variants catch that exception. transform and filter
 * copy eagerly into new ArrayLists, while removeIf changes the source through its own iterator.
 */
package de.branemex.scoutrx2.utils;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import rx.functions.Func1;

public class Iterables2 {

    /**
     * Counts positions from zero and stops at the first match, so later elements never reach p;
     * with "is even" on [3, 5, 8, 9] the result is 2, and with no match or an empty iterable it is
     * -1.
     */
    public static <T> int indexOf(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        int pos = 0;
        for (T t : iterable) {
            if (p.call(t)) {
                return pos;
            }
            pos += 1;
        }
        return -1;
    }

    public static <T> boolean any(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        return indexOf(iterable, p) >= 0;
    }

    /**
     * Stops at the first element that fails; an empty iterable yields true.
     */
    public static <T> boolean all(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        for (T t : iterable) {
            if (!p.call(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first match; no match, including an empty iterable, throws
     * NoSuchElementException.
     */
    public static <T> T find(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        for (T t : iterable) {
            if (p.call(t)) {
                return t;
            }
        }
        throw new NoSuchElementException();
    }

    public static <T> T find(Iterable<T> iterable, Func1<? super T, Boolean> p, T defaultValue) {
        // Any NoSuchElementException is caught, including one thrown by the predicate or the
        // iterator, and it also yields defaultValue.
        try {
            return find(iterable, p);
        } catch (NoSuchElementException e) {
            return defaultValue;
        }
    }

    public static <T> Optional<T> tryFind(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        try {
            // Guava's Optional.of throws NullPointerException on null, so a matching null element
            // raises that instead of giving absent.
            return Optional.of(find(iterable, p));
        } catch (NoSuchElementException e) {
            return Optional.absent();
        }
    }

    /**
     * Eager: p runs on every element now, and the list holds one result per input element, in
     * order.
     */
    public static <F, T> Iterable<T> transform(Iterable<F> iterable, Func1<? super F, ? extends T> p) {
        ArrayList<T> result = Lists.newArrayList();
        for (F f : iterable) {
            result.add(p.call(f));
        }
        return result;
    }

    public static <T> Iterable<T> filter(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        ArrayList<T> result = Lists.newArrayList();
        for (T t : iterable) {
            if (p.call(t)) {
                result.add(t);
            }
        }
        return result;
    }

    /**
     * Needs an iterator that supports remove, or it.remove() throws UnsupportedOperationException;
     * returns true only if at least one element was removed.
     */
    public static <T> boolean removeIf(Iterable<T> iterable, Func1<? super T, Boolean> p) {
        boolean modified = false;
        Iterator<T> it = iterable.iterator();
        while (it.hasNext()) {
            if (p.call(it.next())) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }
}
