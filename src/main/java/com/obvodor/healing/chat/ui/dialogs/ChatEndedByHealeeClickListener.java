package com.obvodor.healing.chat.ui.dialogs;

import android.view.View;

// One listener class for both dialog buttons; action 0 is the exit button, any other value the block button.
public final class ChatEndedByHealeeClickListener implements View.OnClickListener {
  public final int action;

  public final ChatEndedByHealeeCustomDialog dialog;

  public ChatEndedByHealeeClickListener(ChatEndedByHealeeCustomDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  /**
   * Unknown action values fall to the block button, so only 0 opens the exit path.
   */
  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
      ChatEndedByHealeeCustomDialog.onExitButtonClick(dialog,view);
      break;
      default:
      ChatEndedByHealeeCustomDialog.onBlockButtonClick(dialog,view);
      break;
    }
  }
}
