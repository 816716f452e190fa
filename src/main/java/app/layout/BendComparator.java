/*
 * Orders Interval objects for sorting. Intervals of different types are ordered by I.E.Ik.I on
 * their type bytes. Intervals of the same type are ordered by start and end under one of four
 * rules picked by the type, and fall back to the wrapped comparator on their data only when both
 * bounds are equal.
 */
package app.layout;

import java.util.Comparator;

class BendComparator
implements Comparator, I.E.Im
{
  /**
   * May be null, in which case intervals with identical bounds compare as equal.
   */
  private Comparator comparator;

  public BendComparator(Comparator comparator)
  {
    this.comparator = comparator;
  }

  public int compare(Object o1, Object o2)
  {
    Interval b1 = (Interval)o1;
    Interval b2 = (Interval)o2;

    byte t1 = b1.getType();
    byte t2 = b2.getType();
    if (t1 != t2)
      return I.E.Ik.I(t1, t2);
    switch (t1)
    {
    // Type 0: an interval lying inside the other, bounds included, sorts first, otherwise the
    // smaller start wins; for example [2,5] against [1,8] returns -1.
    case 0:
    {
      if ((Interval.getStart(b1) != Interval.getStart(b2)) || (Interval.getEnd(b1) != Interval.getEnd(b2)))
      {
        if ((Interval.getStart(b1) >= Interval.getStart(b2)) && (Interval.getEnd(b1) <= Interval.getEnd(b2)))
          return -1;
        if ((Interval.getStart(b2) >= Interval.getStart(b1)) && (Interval.getEnd(b2) <= Interval.getEnd(b1)))
          return 1;
        return Interval.getStart(b1) < Interval.getStart(b2) ? -1 : Interval.getStart(b2) < Interval.getStart(b1) ? 1 : 0;
      }

      Object s1 = b1.getData();
      Object s2 = b2.getData();

      return this.comparator != null ? this.comparator.compare(s1, s2) : 0;
    }
    // Type 1: a strictly nested interval sorts after its container, a shared start puts the
    // smaller end first and a shared end puts the smaller start first; [2,5] against [1,8] returns
    // 1, and [1,5] against [3,5] returns -1.
    case 1:
    {
      if ((Interval.getStart(b1) != Interval.getStart(b2)) || (Interval.getEnd(b1) != Interval.getEnd(b2)))
      {
        if ((Interval.getStart(b1) > Interval.getStart(b2)) && (Interval.getEnd(b1) < Interval.getEnd(b2)))
          return 1;
        if ((Interval.getStart(b2) > Interval.getStart(b1)) && (Interval.getEnd(b2) < Interval.getEnd(b1)))
          return -1;
        if (Interval.getStart(b2) == Interval.getStart(b1))
          return Interval.getEnd(b1) < Interval.getEnd(b2) ? -1 : 1;
        if (Interval.getEnd(b2) == Interval.getEnd(b1))
          return Interval.getStart(b1) < Interval.getStart(b2) ? -1 : 1;
        return Interval.getStart(b1) < Interval.getStart(b2) ? -1 : Interval.getStart(b2) < Interval.getStart(b1) ? 1 : 0;
      }

      Object s1 = b1.getData();
      Object s2 = b2.getData();

      return this.comparator != null ? this.comparator.compare(s1, s2) : 0;
    }
    // Type 2 mirrors type 1 in every branch, including the data comparison with swapped arguments,
    // so [1,4] against [3,6] returns 1.
    case 2:
    {
      if ((Interval.getStart(b1) != Interval.getStart(b2)) || (Interval.getEnd(b1) != Interval.getEnd(b2)))
      {
        if ((Interval.getStart(b1) > Interval.getStart(b2)) && (Interval.getEnd(b1) < Interval.getEnd(b2)))
          return -1;
        if ((Interval.getStart(b2) > Interval.getStart(b1)) && (Interval.getEnd(b2) < Interval.getEnd(b1)))
          return 1;
        if (Interval.getStart(b2) == Interval.getStart(b1))
          return Interval.getEnd(b1) < Interval.getEnd(b2) ? 1 : -1;
        if (Interval.getEnd(b2) == Interval.getEnd(b1))
          return Interval.getStart(b1) < Interval.getStart(b2) ? 1 : -1;
        return Interval.getStart(b1) < Interval.getStart(b2) ? 1 : Interval.getStart(b2) < Interval.getStart(b1) ? -1 : 0;
      }

      Object s1 = b1.getData();
      Object s2 = b2.getData();

      return this.comparator != null ? this.comparator.compare(s2, s1) : 0;
    }
    // Type 3 uses the same bound rules as type 0 but compares data with swapped arguments.
    case 3:
    {
      if ((Interval.getStart(b1) != Interval.getStart(b2)) || (Interval.getEnd(b1) != Interval.getEnd(b2)))
      {
        if ((Interval.getStart(b1) >= Interval.getStart(b2)) && (Interval.getEnd(b1) <= Interval.getEnd(b2)))
          return -1;
        if ((Interval.getStart(b2) >= Interval.getStart(b1)) && (Interval.getEnd(b2) <= Interval.getEnd(b1)))
          return 1;
        return Interval.getStart(b1) < Interval.getStart(b2) ? -1 : Interval.getStart(b2) < Interval.getStart(b1) ? 1 : 0;
      }

      Object s1 = b1.getData();
      Object s2 = b2.getData();

      return this.comparator != null ? this.comparator.compare(s2, s1) : 0;
    }
    }
    // Any type byte other than 0 to 3 makes intervals of that type compare equal.
    return 0;
  }
}
