package com.sydevia.thinker.sm.image;

import com.sydevia.thinker.sm.model.ContentAttachment;

/**
 * Runs on the loader's pool: a cached image goes straight to its view through the UI handler,
 * anything else is asked of the file server and finished by the loader's listener.
 */
class LoadTask implements Runnable {
	final ImageLoader owner;
	private final LoadRequest request;

	LoadTask(ImageLoader owner, LoadRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public void run() {
		if (request.kind == 1) {
			// One request per image of the list, each filling its own slot of the view.
			for (int i = 0; i < request.urls.size(); i++) {
				LoadRequest one = new LoadRequest(owner);
				one.kind = 1;
				one.sizeType = request.sizeType;
				one.smView = request.smView;
				one.index = i;
				one.url = ((ContentAttachment) request.urls.get(i)).url;
				load(one);
			}
		} else {
			load(request);
		}
	}

	private void load(LoadRequest r) {
		if (!owner.skipCache) {
			DecodeResult result = ImageCache.instance.getWithRetry(r.url, r.sizeType);
			if (result.status == DecodeStatus.OK) {
				switch (r.kind) {
				case 0:
					owner.tagView(r.url, true, r.alphaView, r.placeholder);
					owner.postAlphaImage(r.alphaView, result.bitmap, 0);
					break;
				case 1:
					owner.postSmImage(r.smView, result.bitmap, r.index, r.url);
					break;
				default:
					owner.postDefaultImage(r.defaultView, null, result.bitmap, 0, true, 2, r.url);
					break;
				}
				return;
			}
		}
		long id = owner.nextRequestId();
		owner.pendingRequests.put(id, r);
		owner.sendFileRequest(id, r.contentId, r.url, r.sizeType == 1);
	}
}
