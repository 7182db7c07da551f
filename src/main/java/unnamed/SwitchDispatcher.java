/*
 * Each method forwards to one static factory, constructor or check on the ads classes. Four
 * methods consult type: fromBundle, apply, the no-argument a, and the five-int a. The UUID a,
 * invoke, onInitializationCompleted and the oq a ignore it. Each method has its own numbering.
 * fromBundle lists 0 to 4, 7, 9, 10, 12, 14, 15, 17 and 19 to 22, and sends all others to xp.b.
 * apply singles out 11, the no-argument a singles out 25, and the five-int a singles out 8.
 */
package unnamed;

import android.os.Bundle;

import com.monetization.ads.exo.drm.m$c;
import com.yandex.mobile.ads.impl.d20;
import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.k4$a;
import com.yandex.mobile.ads.impl.ki1;
import com.yandex.mobile.ads.impl.kj1$a;
import com.yandex.mobile.ads.impl.ky0;
import com.yandex.mobile.ads.impl.lk;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.mf1;
import com.yandex.mobile.ads.impl.mi;
import com.yandex.mobile.ads.impl.mz0$b;
import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.nl0;
import com.yandex.mobile.ads.impl.oi1;
import com.yandex.mobile.ads.impl.ol;
import com.yandex.mobile.ads.impl.ol0;
import com.yandex.mobile.ads.impl.oq;
import com.yandex.mobile.ads.impl.rs$d;
import com.yandex.mobile.ads.impl.s50;
import com.yandex.mobile.ads.impl.s50$a;
import com.yandex.mobile.ads.impl.sh1;
import com.yandex.mobile.ads.impl.si1;
import com.yandex.mobile.ads.impl.th;
import com.yandex.mobile.ads.impl.th$a;
import com.yandex.mobile.ads.impl.v21;
import com.yandex.mobile.ads.impl.wa1;
import com.yandex.mobile.ads.impl.xg0;
import com.yandex.mobile.ads.impl.xg0$b;
import com.yandex.mobile.ads.impl.xg0$e;
import com.yandex.mobile.ads.impl.xg0$h;
import com.yandex.mobile.ads.impl.xn;
import com.yandex.mobile.ads.impl.xp;
import com.yandex.mobile.ads.impl.yr;
import com.yandex.mobile.ads.impl.yr$a$a;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

/* One shared implementation of several callbacks; the type picks the target of each call. */
public final class SwitchDispatcher
  implements th$a, mi, m$c, s50$a, d20, xn, jd0$a, yr$a$a
{
  /**
   * Set once at construction. One number is read by several methods, each of which interprets it
   * separately.
   */
  public final int type;

  public SwitchDispatcher(int type)
  {
    this.type = type;
  }

  @Override
  public com.monetization.ads.exo.drm.m a(UUID uuid)
  {
    // Ignores type and hands the UUID straight to n.d.
    return com.monetization.ads.exo.drm.n.d(uuid);
  }

  @Override
  public Object apply(Object value)
  {
    // The cast depends on the branch. Selector 11 needs a ki1, while any other selector needs an
    // lk and allocates a new jr wrapper on every call.
    switch (this.type)
    {
    case 11: 
      return ol0.b((ki1)value);
    default: 
      return new jr((lk)value);
    }
  }

  @Override
  public th fromBundle(Bundle bundle)
  {
    // Unlisted selectors such as 5, 6, 8, 11 and 13 fall through to xp.b, so a selector that is
    // wrong for this method still returns an object instead of failing.
    switch (this.type)
    {
    case 0: 
      return k4$a.b(bundle);
    case 1: 
      return kj1$a.b(bundle);
    case 2: 
      return ky0.d(bundle);
    case 3: 
      return m00.b(bundle);
    case 4: 
      return mf1.d(bundle);
    case 7: 
      return ni1.b(bundle);
    case 9: 
      return oi1.b(bundle);
    case 10: 
      return ol.b(bundle);
    case 12: 
      return rs$d.b(bundle);
    case 14: 
      return sh1.d(bundle);
    case 15: 
      return si1.b(bundle);
    case 17: 
      return v21.c(bundle);
    case 19: 
      return xg0.b(bundle);
    case 20: 
      return xg0$b.b(bundle);
    case 21: 
      return xg0$e.b(bundle);
    case 22: 
      return xg0$h.b(bundle);
    default: 
      return xp.b(bundle);
    }
  }

  /**
   * The listener is cast to mz0$b, so any other listener type throws ClassCastException. type is
   * not consulted.
   */
  @Override
  public void invoke(Object listener)
  {
    ((mz0$b)listener).onRenderedFirstFrame();
  }

  @Override
  public void onInitializationCompleted()
  {
    // Ignores type and calls only wa1.b.
    wa1.b();
  }

  @Override
  public String a(oq source)
  {
    return DescriptionUtils.describe(source);
  }

  @Override
  public Constructor a()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // The reflective exceptions declared here are not caught and reach the caller unchanged.
    // Selector 25 uses yr.e and every other selector uses yr.d.
    switch (this.type)
    {
    case 25: 
      return yr.e();
    default: 
      return yr.d();
    }
  }

  @Override
  public boolean a(int value1, int value2, int value3, int value4, int value5)
  {
    // All five ints are passed unchanged and in order. Selector 8 uses nl0.b and every other
    // selector uses s50.c.
    switch (this.type)
    {
    case 8: 
      return nl0.b(value1, value2, value3, value4, value5);
    default: 
      return s50.c(value1, value2, value3, value4, value5);
    }
  }
}
