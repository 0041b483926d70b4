/* Stand-in for the AndEngine TexturePacker extension (not the extension itself): reads a pack's XML from the assets: a
 * texture element naming its sheet file and size, and a textureregion element for each region
 * with its id and its x, y, width and height on the sheet.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			if (!"texture".equals(texture.getTagName())) {
				throw new TexturePackParseException("No texture element in " + pAssetPath);
			}
			// Only checks that the sheet file opens and reads no pixels, unlike the extension,
			// which builds the texture from the sheet image.
			pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
			// Always TextureOptions.DEFAULT here; the extension takes the options from the texture
			// element's filter and wrap attributes.
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, number(texture, "width"), number(texture, "height"), TextureOptions.DEFAULT);
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(number(region, "id"), new TextureRegion(atlas, number(region, "x"), number(region, "y"), number(region, "width"), number(region, "height")));
			}
			return new TexturePack(atlas, library);
		} catch (final IOException | ParserConfigurationException | SAXException | NumberFormatException e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int number(final Element pElement, final String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
