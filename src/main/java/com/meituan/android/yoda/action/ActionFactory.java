/*
 * Maps an integer request type to an IConfirm that shows one verification or result fragment. Each
 * supported type returns a FragmentAction wrapping an anonymous ICreator whose getTarget builds a
 * fresh fragment, whose tag is that fragment's simple class name and whose type repeats the case
 * value. FragmentAction later hands this creator's type and tag to FragmentManager and asks it for
 * the fragment when confirmed.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.fragment.ActionTarget;
import com.meituan.android.yoda.fragment.CaptchaFragment;
import com.meituan.android.yoda.fragment.SmsVerifyFragment;
import com.meituan.android.yoda.fragment.PasswordFragment;
import com.meituan.android.yoda.fragment.CardVerifyFragment;
import com.meituan.android.yoda.fragment.FaceVerifyFragment;
import com.meituan.android.yoda.fragment.PayResultFragment;
import com.meituan.android.yoda.fragment.IdentityVerifyFragment;
import com.meituan.android.yoda.interfaces.ICreator;

public final class ActionFactory {
    public static IConfirm create(int requestType) {
        // Same as passing null arguments, so the fragment starts with only the codes
        // FragmentAction adds.
        return create(requestType, null);
    }

    public static IConfirm create(int requestType, @Nullable Bundle args) {
        // Most types count down from Integer.MAX_VALUE, from 2147483647 to 2147483642 skipping
        // 2147483643; 108 and 109 are the only small values.
        switch (requestType) {
            case 2147483647:
                // Nothing is built here; each call of getTarget calls createTarget and returns a
                // new CaptchaFragment rather than a cached one.
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new CaptchaFragment();
                    }

                    @Override
                    public String getTag() {
                        // The tag is derived from the class, so renaming the fragment class
                        // changes the tag FragmentAction reports.
                        return CaptchaFragment.class.getSimpleName();
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public int getType() {
                        // Integer.MAX_VALUE equals the case value 2147483647, so getType matches
                        // the type this action was created for.
                        return Integer.MAX_VALUE;
                    }
                });
            case 2147483646:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new SmsVerifyFragment();
                    }

                    @Override
                    public String getTag() {
                        return SmsVerifyFragment.class.getSimpleName();
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public int getType() {
                        return 2147483646;
                    }
                });
            case 2147483645:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new PasswordFragment();
                    }

                    @Override
                    public String getTag() {
                        return PasswordFragment.class.getSimpleName();
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public int getType() {
                        return 2147483645;
                    }
                });
            case 109:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new FaceVerifyFragment();
                    }

                    // Same contract as the other cases despite the different method order: type
                    // 109, a new FaceVerifyFragment per getTarget call and a tag from its simple
                    // name.
                    @Override
                    public int getType() {
                        return 109;
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public String getTag() {
                        return FaceVerifyFragment.class.getSimpleName();
                    }
                });
            case 108:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new CardVerifyFragment();
                    }

                    @Override
                    public int getType() {
                        return 108;
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public String getTag() {
                        return CardVerifyFragment.class.getSimpleName();
                    }
                });

            // Only this case passes args on to FragmentAction; for every other type the Bundle
            // given to create is dropped and never reaches the fragment.
            case 2147483644:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new IdentityVerifyFragment();
                    }

                    @Override
                    public String getTag() {
                        return IdentityVerifyFragment.class.getSimpleName();
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public int getType() {
                        return 2147483644;
                    }
                }, args);
            // There is no case for 2147483643, so that value falls through to default.
            case 2147483642:
                return new FragmentAction(new ICreator() {

                    public ActionTarget createTarget() {
                        return new PayResultFragment();
                    }

                    @Override
                    public String getTag() {
                        return PayResultFragment.class.getSimpleName();
                    }

                    @Override
                    public Object getTarget() {
                        return createTarget();
                    }

                    @Override
                    public int getType() {
                        return 2147483642;
                    }
                });
            // Any type not listed, such as 2147483643 or 0, yields null, so callers must check the
            // result before calling confirm.
            default:
                return null;
        }
    }
}
