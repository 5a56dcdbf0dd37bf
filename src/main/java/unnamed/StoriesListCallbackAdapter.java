/*
 * Adapts InAppStory list callbacks to three Kotlin functions: a click forwards the story title,
 * and loading ends in onLoaded for a non-empty list or in onError otherwise.
 */
package unnamed;

import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData;
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallbackAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoriesListCallbackAdapter extends ListCallbackAdapter {
   public final Function1<Throwable, Unit> onError;
   public final Function0<Unit> onLoaded;
   public final Function1<String, Unit> onItemClick;

   public StoriesListCallbackAdapter(
      Function1<? super Throwable, Unit> onError, Function0<Unit> onLoaded, Function1<? super String, Unit> onItemClick
   ) {
      super();
      // The casts narrow the wildcard function types so invoke can be called with concrete
      // arguments.
      this.onError = (Function1<Throwable, Unit>) onError;
      this.onLoaded = onLoaded;
      this.onItemClick = (Function1<String, Unit>) onItemClick;
   }

   @Override
   public final void itemClick(StoryData data, int index) {
      // The story's title field is what onItemClick receives.
      String title = data.title;
      this.onItemClick.invoke(title);
   }

   @Override
   public final void loadError(String message) {
      // The SDK's message is not included; onError always gets a new Throwable with this fixed
      // text.
      Throwable error = new Throwable("Stories loading error");
      Function1<Throwable, Unit> errorCallback = this.onError;
      errorCallback.invoke(error);
   }

   @Override
   public final void storiesLoaded(int count, String feed, List<StoryData> stories) {
      Collection<StoryData> collection = (Collection) stories;
      // A null or empty list is reported as an error, and count and feed do not affect the
      // outcome.
      if (collection != null && !collection.isEmpty()) {
         this.onLoaded.invoke();
      } else {
         Throwable error = new Throwable("Stories list is empty");
         Function1<Throwable, Unit> errorCallback = this.onError;
         errorCallback.invoke(error);
      }
   }
}
