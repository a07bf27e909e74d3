/*
 * Static helpers that run RxJava 1 function objects over any Collection in its iteration order, to
 * visit, map, filter and search items. map, find, reject and without are built on mapWithIndex,
 * findIndexed and filter, so each family shares one loop. Results are new ArrayLists, and the
 * helpers themselves never modify the input collection.
 */
package de.branemex.scoutrx2.utils;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class Collections2 {


  /**
   * Delegates straight to each.
   */
  public static <T> void apply(Collection<T> collection,Action1<? super T> action) {
    each(collection,action);
  }

  public static<T> void each(Collection<T> collection,Action1<? super T> action) {
    for( T x : collection ) {
      action.call(x);
    }
  }


  /**
   * The index counts from 0 in iteration order, so for [a, b] f receives (a, 0) then (b, 1); the
   * result has exactly one entry per input item.
   */
  public static<T,B> List<B> mapWithIndex(Collection<T> collection,Func2<? super T,Integer,? extends B> f) {
    int index = 0;
    List<B> list = new ArrayList<>();
    for( T x : collection ) {
      list.add(f.call(x, index++));
    }
    return list;
  }

  public static<T,B> List<B> map(Collection<T> collection, Func1<? super T,? extends B> func) {
    return mapWithIndex(collection, (NotUsed, index) -> func.call(NotUsed));
  }

  /**
   * Stops at the first item the predicate accepts; the predicate must not return null, because the
   * Boolean is unboxed in the if.
   */
  public static<T> boolean contains(Collection<T> collection,Func1<? super T,Boolean> func) {
    for( T x : collection ) {
      Boolean ret = func.call(x);
      if( ret )
        return true;
    }
    return false;
  }

  public static<T> Collection<T> reject(Collection<T> collection,Func1<? super T,Boolean> func) {
    return filter(collection,(NotUsed) -> !func.call(NotUsed));
  }

  /**
   * Keeps accepted items in their original order, duplicates included; an empty input gives an
   * empty list.
   */
  public static<T> Collection<T> filter(Collection<T> collection,Func1<? super T,Boolean> func) {
    Collection<T> ret = new ArrayList<>();
    for( T x : collection ) {
      Boolean cond = func.call(x);
      if( cond ) {
        ret.add(x);
      }
    }
    return ret;
  }

  /**
   * Returns null when nothing matches, which cannot be told apart from a matching null element.
   */
  public static<T> T find(Collection<T> collection,Func1<? super T,Boolean> func) {
    Pair<T, Integer> found = Collections2.findIndexed(collection, func);
    return found != null ? found.first : null;

  }

  /**
   * Returns the first match with its zero-based position, or null when no item matches; for [x, y,
   * z] with y matching it gives (y, 1).
   */
  public static<T> Pair<T,Integer> findIndexed(Collection<T> collection,Func1<? super T,Boolean> func) {
    int index = 0;
    for( T x : collection ) {
      Boolean ret = func.call(x);
      if( ret )
        return new Pair<>(x,index);
      index++;
    }
    return null;
  }

  /**
   * Same search as findIndexed but returns only the position, with -1 for no match.
   */
  public static<T> int indexOf(Collection<T> collection,Func1<? super T,Boolean> func) {
    int index = 0;
    for( T x : collection ) {
      Boolean ret = func.call(x);
      if( ret )
        return index;
      index++;
    }
    return -1;
  }

  /**
   * Gives the same result as reject: items the predicate accepts are left out, the rest kept in
   * order.
   */
  public static <T> Collection<T> without(Collection<T> all, Func1<? super T, Boolean> predicate) {
    return Collections2.filter(all,(NotUsed_) -> !predicate.call(NotUsed_));
  }
}
