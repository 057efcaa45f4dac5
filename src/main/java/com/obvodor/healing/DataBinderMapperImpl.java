/*
 * Lets data binding turn a layout of this module into its binding class, and a tag back into a
 * layout id. A layout resource id is first mapped to a small local number. The root view's tag is
 * then checked against the single expected tag before the matching BindingImpl is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names binding
 * variables. Layouts of other modules are not resolved here; collectDependencies returns the
 * mappers consulted for them.
 */
package com.obvodor.healing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the healing module: its six binding layouts (each root tagged
 * layout/<name>_0) and its binding variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTCALLWAITING = 1;

  private static final int LAYOUT_FRAGMENTCHATWAITING = 2;

  private static final int LAYOUT_FRAGMENTWAITINGVIDEOCALL = 3;

  private static final int LAYOUT_LAYOUTOUTGOINGCALLREQUEST = 4;

  private static final int LAYOUT_LAYOUTOUTGOINGREQUEST = 5;

  private static final int LAYOUT_LAYOUTOUTGOINGVIDEOCALLREQUEST = 6;

  /**
   * Sized for the six layouts, filled once when the class loads, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.fragment_call_waiting, LAYOUT_FRAGMENTCALLWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.fragment_chat_waiting, LAYOUT_FRAGMENTCHATWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.fragment_waiting_video_call, LAYOUT_FRAGMENTWAITINGVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.layout_outgoing_call_request, LAYOUT_LAYOUTOUTGOINGCALLREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.layout_outgoing_request, LAYOUT_LAYOUTOUTGOINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvodor.healing.R.layout.layout_outgoing_video_call_request, LAYOUT_LAYOUTOUTGOINGVIDEOCALLREQUEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_chat_waiting gives 2, while a layout id from another module gives
    // 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCALLWAITING: {
          // Only this exact tag is accepted; any other tag on a known layout throws, with the
          // received tag in the message.
          if ("layout/fragment_call_waiting_0".equals(tag)) {
            return new com.obvodor.healing.databinding.FragmentCallWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATWAITING: {
          if ("layout/fragment_chat_waiting_0".equals(tag)) {
            return new com.obvodor.healing.databinding.FragmentChatWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITINGVIDEOCALL: {
          if ("layout/fragment_waiting_video_call_0".equals(tag)) {
            return new com.obvodor.healing.databinding.FragmentWaitingVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTGOINGCALLREQUEST: {
          if ("layout/layout_outgoing_call_request_0".equals(tag)) {
            return new com.obvodor.healing.databinding.LayoutOutgoingCallRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outgoing_call_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTGOINGREQUEST: {
          if ("layout/layout_outgoing_request_0".equals(tag)) {
            return new com.obvodor.healing.databinding.LayoutOutgoingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outgoing_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTGOINGVIDEOCALLREQUEST: {
          if ("layout/layout_outgoing_video_call_request_0".equals(tag)) {
            return new com.obvodor.healing.databinding.LayoutOutgoingVideoCallRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outgoing_video_call_request is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to check, so it yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; whatever it is, this method ends in null once the
      // check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_outgoing_request_0" gives R.layout.layout_outgoing_request, while a
    // tag without the _0 suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table, such as 4, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added: the base adapters mapper and the payments and
    // weheallib mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvodor.payments.DataBinderMapperImpl());
    result.add(new com.obvodor.weheallib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder builds this table only when convertBrIdToString first touches it. Its
   * entries mirror BR's constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBaseActivityViewModel");
      sKeys.put(2, "chatBaseActivityViewModel");
      sKeys.put(3, "videoCallBaseActivityViewModel");
    }
  }

  /**
   * Same lazy holder; its keys are the tags that getDataBinder accepts, so both must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_call_waiting_0", com.obvodor.healing.R.layout.fragment_call_waiting);
      sKeys.put("layout/fragment_chat_waiting_0", com.obvodor.healing.R.layout.fragment_chat_waiting);
      sKeys.put("layout/fragment_waiting_video_call_0", com.obvodor.healing.R.layout.fragment_waiting_video_call);
      sKeys.put("layout/layout_outgoing_call_request_0", com.obvodor.healing.R.layout.layout_outgoing_call_request);
      sKeys.put("layout/layout_outgoing_request_0", com.obvodor.healing.R.layout.layout_outgoing_request);
      sKeys.put("layout/layout_outgoing_video_call_request_0", com.obvodor.healing.R.layout.layout_outgoing_video_call_request);
    }
  }
}
